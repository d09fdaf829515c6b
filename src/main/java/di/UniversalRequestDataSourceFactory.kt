/*
 * Wraps the ProtoDataStore registered under the "universal_request.pb" qualifier in a new
 * UniversalRequestDataSource. The qualifier picks this store out from other stores of the same
 * type, such as the one WebviewConfigurationDataSourceFactory requests.
 */
package di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import datastore.ProtoDataStore
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

internal object UniversalRequestDataSourceFactory : Function2<Scope, ParametersHolder, UniversalRequestDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UniversalRequestDataSource {
        val protoDataStore =
            p1.get<ProtoDataStore>(
                null,
                ProtoDataStore::class,
                StringQualifier("universal_request.pb"),
            )
        return UniversalRequestDataSource(protoDataStore)
    }
}
