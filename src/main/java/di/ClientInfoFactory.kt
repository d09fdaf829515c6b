/*
 * Produces a GetAndroidClientInfo from the scope's SessionRepository and MediationRepository, both
 * looked up without a qualifier.
 */
package di

import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import df.a_2
import gf.c_2

object ClientInfoFactory : Function2<c_2, a_2, GetAndroidClientInfo> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): GetAndroidClientInfo {
        // Arguments are passed positionally with the session repository first, so their order must
        // match the constructor.
        return GetAndroidClientInfo(
            scope.a(null, SessionRepository::class, null) as SessionRepository,
            scope.a(null, MediationRepository::class, null) as MediationRepository
        )
    }
}
