/*
 * Builds a ConfigFileFromLocalStorage for Koin from the unqualified ISDKDispatchers definition in
 * the calling scope, and reads nothing from parametersHolder.
 */
package di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigFileLocalStorageSingle: Function2<Scope, ParametersHolder, ConfigFileFromLocalStorage> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ConfigFileFromLocalStorage {
    return ConfigFileFromLocalStorage(dispatchers = scope.get(qualifier = null, clazz = ISDKDispatchers::class))
  }

}
