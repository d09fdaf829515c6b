/*
 * Builds InitializeStateConfigWithLoader from four collaborators resolved from the scope, all
 * without qualifiers: SDK dispatchers, an InitializeStateNetworkError state, TokenStorage and an
 * SDKMetricsSender. The constructor receives them positionally, in exactly this lookup order.
 */
package di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import parameter.ParametersHolder
import scope.Scope

internal object InitializeStateConfigWithLoaderFactory : Function2<Scope, ParametersHolder, InitializeStateConfigWithLoader> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InitializeStateConfigWithLoader {
        val iSDKDispatchers = p1.get<ISDKDispatchers>(null, ISDKDispatchers::class, null)
        val initializeStateNetworkError =
            p1.get<InitializeStateNetworkError>(
                null,
                InitializeStateNetworkError::class,
                null,
            )
        // Token storage and the metrics sender are resolved by type alone, so the scope supplies
        // whichever unqualified binding it holds for each.
        val tokenStorage = p1.get<TokenStorage>(null, TokenStorage::class, null)
        val sDKMetricsSender = p1.get<SDKMetricsSender>(null, SDKMetricsSender::class, null)
        return InitializeStateConfigWithLoader(iSDKDispatchers, initializeStateNetworkError, tokenStorage, sDKMetricsSender)
    }
}
