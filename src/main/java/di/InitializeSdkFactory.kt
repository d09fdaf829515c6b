/*
 * Builds the InitializeSDK task for the container by resolving its nine collaborators from the
 * scope: the SDK dispatchers, the local-storage config reader and seven initialization state
 * objects. None of them is requested with a qualifier. Because the arguments are positional, their
 * order in the constructor call must match InitializeSDK's parameter list.
 */
package di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import parameter.ParametersHolder
import scope.Scope

internal object InitializeSdkFactory : Function2<Scope, ParametersHolder, InitializeSDK> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InitializeSDK {
        // Dispatchers are resolved first. The same unqualified ISDKDispatchers type is also
        // resolved by the factories for the complete, config and config-with-loader states.
        val iSDKDispatchers = p1.get<ISDKDispatchers>(null, ISDKDispatchers::class, null)
        val configFileFromLocalStorage = p1.get<ConfigFileFromLocalStorage>(null, ConfigFileFromLocalStorage::class, null)
        val initializeStateReset = p1.get<InitializeStateReset>(null, InitializeStateReset::class, null)
        val initializeStateError = p1.get<InitializeStateError>(null, InitializeStateError::class, null)
        val initializeStateConfig = p1.get<InitializeStateConfig>(null, InitializeStateConfig::class, null)
        val initializeStateCreate = p1.get<InitializeStateCreate>(null, InitializeStateCreate::class, null)
        val initializeStateLoadCache = p1.get<InitializeStateLoadCache>(null, InitializeStateLoadCache::class, null)
        val initializeStateLoadWeb = p1.get<InitializeStateLoadWeb>(null, InitializeStateLoadWeb::class, null)
        val initializeStateComplete = p1.get<InitializeStateComplete>(null, InitializeStateComplete::class, null)
        // Arguments follow the lookup order above: dispatchers, config reader, then the reset,
        // error, config, create, load-cache, load-web and complete states.
        return InitializeSDK(
            iSDKDispatchers,
            configFileFromLocalStorage,
            initializeStateReset,
            initializeStateError,
            initializeStateConfig,
            initializeStateCreate,
            initializeStateLoadCache,
            initializeStateLoadWeb,
            initializeStateComplete,
        )
    }
}
