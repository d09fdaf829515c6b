/*
 * Creates an AndroidDeveloperConsentRepository backed by the DeveloperConsentDataSource resolved
 * from the scope; no qualifier is given, so the lookup goes by type alone.
 */
package di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import df.ParametersHolder
import gf.Scope

object DeveloperConsentRepositoryFactory : Function2<Scope, ParametersHolder, AndroidDeveloperConsentRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidDeveloperConsentRepository {
        return AndroidDeveloperConsentRepository(
            scope.get<DeveloperConsentDataSource>()
        )
    }
}
