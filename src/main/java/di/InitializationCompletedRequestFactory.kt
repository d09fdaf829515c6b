/*
 * Creates a GetAndroidInitializationCompletedRequest from a GetUniversalRequestForPayLoad and a
 * DeviceInfoRepository. These are the same two types that the ad request factory also resolves.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import df.a_2
import gf.c_2

object InitializationCompletedRequestFactory : Function2<c_2, a_2, GetAndroidInitializationCompletedRequest> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): GetAndroidInitializationCompletedRequest {
        // Both lookups pass null as the qualifier, so each uses the unqualified registration of
        // its type.
        return GetAndroidInitializationCompletedRequest(
            scope.a(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
            scope.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository
        )
    }
}
