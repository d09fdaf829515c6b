/*
 * Constructs an AndroidCacheRepository from dependencies resolved in the scope.
 */
package di

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import df.ParametersHolder
import ef.StringQualifier
import gd.CoroutineDispatcher
import gf.Scope

object CacheRepositoryFactory : Function2<Scope, ParametersHolder, AndroidCacheRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidCacheRepository {
        // Both data sources share the type CacheDataSource, so only the "local" and "remote"
        // qualifiers tell them apart; swapping the qualifiers would swap which source fills each
        // constructor position.
        return AndroidCacheRepository(
            scope.get<CoroutineDispatcher>(StringQualifier("io_dispatcher")),
            scope.get<CacheDataSource>(StringQualifier("local")),
            scope.get<CacheDataSource>(StringQualifier("remote")),
            scope.get<Context>()
        )
    }
}
