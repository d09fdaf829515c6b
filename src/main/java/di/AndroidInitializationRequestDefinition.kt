/*
 * Builds a GetAndroidInitializationRequest from five dependencies, each fetched through self.a by
 * class alone, with null in both the first and third argument positions.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import df.a_2
import gf.c_2

object AndroidInitializationRequestDefinition : Function2<c_2, a_2, GetAndroidInitializationRequest> {

    override fun invoke(self: c_2, it: a_2): GetAndroidInitializationRequest {
        // The arguments are positional, so the lookups must stay in the constructor's parameter
        // order. Each non-null cast throws if self.a returns null or an object of another type.
        return GetAndroidInitializationRequest(
            self.a(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
            self.a(null, GetClientInfo::class, null) as GetClientInfo,
            self.a(null, SessionRepository::class, null) as SessionRepository,
            self.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
            self.a(null, LegacyUserConsentRepository::class, null) as LegacyUserConsentRepository
        )
    }
}
