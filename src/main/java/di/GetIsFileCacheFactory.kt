/*
 * Creates a CommonGetIsFileCache that combines the scope's CacheRepository with a
 * SendDiagnosticEvent, the same diagnostic-sender type the Open Measurement factories receive.
 */
package di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import df.ParametersHolder
import gf.Scope

object GetIsFileCacheFactory : Function2<Scope, ParametersHolder, CommonGetIsFileCache> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonGetIsFileCache {
        return CommonGetIsFileCache(
            scope.get<CacheRepository>(),
            scope.get<SendDiagnosticEvent>()
        )
    }
}
