/*
 * Builds a GetAndroidAdPlayerContext from a DeviceInfoRepository and a SessionRepository, both
 * looked up without a qualifier.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import df.a_2
import gf.c_2

object GetAndroidAdPlayerContextProvider : Function2<c_2, a_2, GetAndroidAdPlayerContext> {
    /**
     * Device info is passed first and the session second, in the order the constructor takes them.
     */
    override operator fun invoke(`$this$single`: c_2, it: a_2) = GetAndroidAdPlayerContext(
        `$this$single`.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
        `$this$single`.a(null, SessionRepository::class, null) as SessionRepository
    )
}
