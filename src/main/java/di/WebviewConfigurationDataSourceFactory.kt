/*
 * Builds a WebviewConfigurationDataSource over the ProtoDataStore qualified as
 * "webview_config.pb". Changing that string would change which store is requested, since
 * ProtoDataStore is also requested under other names, such as the one for
 * UniversalRequestDataSource.
 */
package di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import datastore.ProtoDataStore
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

internal object WebviewConfigurationDataSourceFactory : Function2<Scope, ParametersHolder, WebviewConfigurationDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WebviewConfigurationDataSource {
        val protoDataStore =
            p1.get<ProtoDataStore>(
                null,
                ProtoDataStore::class,
                StringQualifier("webview_config.pb"),
            )
        return WebviewConfigurationDataSource(protoDataStore)
    }
}
