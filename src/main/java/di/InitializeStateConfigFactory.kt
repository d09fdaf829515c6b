/*
 * Supplies InitializeStateConfig by resolving the SDK dispatchers and an
 * InitializeStateConfigWithLoader from the scope, both unqualified. It passes them to the
 * constructor in that order.
 */
package di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import parameter.ParametersHolder
import scope.Scope

internal object InitializeStateConfigFactory : Function2<Scope, ParametersHolder, InitializeStateConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InitializeStateConfig {
        val iSDKDispatchers = p1.get<ISDKDispatchers>(null, ISDKDispatchers::class, null)
        // Constructing InitializeStateConfigWithLoader takes dispatchers, a network-error state,
        // token storage and a metrics sender, as its own factory shows.
        val initializeStateConfigWithLoader =
            p1.get<InitializeStateConfigWithLoader>(
                null,
                InitializeStateConfigWithLoader::class,
                null,
            )
        return InitializeStateConfig(iSDKDispatchers, initializeStateConfigWithLoader)
    }
}
