/*
 * Builds a GetAndroidAdDataRefreshRequest from a universal-request builder and the session,
 * device-info and campaign repositories, all resolved from the scope.
 */
package di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import df.ParametersHolder
import gf.Scope

object GetAndroidAdDataRefreshRequestFactory : Function2<Scope, ParametersHolder, GetAndroidAdDataRefreshRequest> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidAdDataRefreshRequest {
        // The repositories are requested by their general types here, so which implementation
        // arrives depends on how the scope binds each one.
        return GetAndroidAdDataRefreshRequest(
            scope.get<GetUniversalRequestForPayLoad>(),
            scope.get<SessionRepository>(),
            scope.get<DeviceInfoRepository>(),
            scope.get<CampaignRepository>()
        )
    }
}
