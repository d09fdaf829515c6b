/*
 * Creates a GetLatestWebViewConfiguration around the scope's WebviewConfigurationDataSource, its
 * sole constructor argument, looked up by type with no qualifier.
 */
package di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import df.ParametersHolder
import gf.Scope

object GetLatestWebViewConfigurationFactory : Function2<Scope, ParametersHolder, GetLatestWebViewConfiguration> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLatestWebViewConfiguration {
        return GetLatestWebViewConfiguration(
            scope.get<WebviewConfigurationDataSource>()
        )
    }
}
