/*
 * Builds a GetAndroidAdRequest by pulling each of its five constructor arguments from the given
 * scope, one lookup per argument, and casting each result to the parameter type.
 */
package di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import df.a_2
import gf.c_2

object AndroidAdRequestFactory : Function2<c_2, a_2, GetAndroidAdRequest> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): GetAndroidAdRequest {
        // Arguments are positional, so their order must match the GetAndroidAdRequest constructor;
        // parametersHolder is never read, and a lookup that returns the wrong type fails the cast
        // with ClassCastException.
        return GetAndroidAdRequest(
            scope.a(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
            scope.a(null, SessionRepository::class, null) as SessionRepository,
            scope.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
            scope.a(null, CampaignRepository::class, null) as CampaignRepository,
            scope.a(null, WebviewConfigurationDataSource::class, null) as WebviewConfigurationDataSource
        )
    }
}
