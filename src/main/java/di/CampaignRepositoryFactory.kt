/*
 * Creates an AndroidCampaignRepository whose only dependency, a GetSharedDataTimestamps, is looked
 * up in the scope each time invoke runs.
 */
package di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import df.ParametersHolder
import gf.Scope

object CampaignRepositoryFactory : Function2<Scope, ParametersHolder, AndroidCampaignRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidCampaignRepository {
        return AndroidCampaignRepository(
            scope.get<GetSharedDataTimestamps>()
        )
    }
}
