/*
 * Creates the universal-response handler from SessionRepository and DeviceInfoRepository lookups,
 * passing the session first, the reverse of the order in the ad player context provider.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import df.a_2
import gf.c_2

object HandleAndroidGatewayUniversalResponseProvider : Function2<c_2, a_2, HandleAndroidGatewayUniversalResponse> {
    override operator fun invoke(`$this$single`: c_2, it: a_2) = HandleAndroidGatewayUniversalResponse(
        `$this$single`.a(null, SessionRepository::class, null) as SessionRepository,
        `$this$single`.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository
    )
}
