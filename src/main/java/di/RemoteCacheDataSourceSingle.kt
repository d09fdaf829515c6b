/*
 * Builds an AndroidRemoteCacheDataSource around the unqualified HttpClient held in the Koin scope,
 * the same lookup ExecuteAdViewerRequestSingle makes for its client.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteCacheDataSourceSingle: Function2<Scope, ParametersHolder, AndroidRemoteCacheDataSource> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): AndroidRemoteCacheDataSource {
    return AndroidRemoteCacheDataSource(httpClient = scope.get(qualifier = null, clazz = HttpClient::class))
  }

}
