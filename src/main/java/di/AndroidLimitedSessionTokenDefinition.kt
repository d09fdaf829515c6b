/*
 * Builds a GetAndroidLimitedSessionToken from a DeviceInfoRepository, a SessionRepository and a
 * MediationRepository, each fetched from self.a by class with no b_2 argument.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import df.a_2
import gf.c_2

object AndroidLimitedSessionTokenDefinition : Function2<c_2, a_2, GetAndroidLimitedSessionToken> {

    override fun invoke(self: c_2, it: a_2): GetAndroidLimitedSessionToken {
        // The arguments are positional and evaluated top to bottom, so the lookup order must match
        // the constructor's parameter order.
        return GetAndroidLimitedSessionToken(
            self.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
            self.a(null, SessionRepository::class, null) as SessionRepository,
            self.a(null, MediationRepository::class, null) as MediationRepository
        )
    }
}
