/*
 * Builds an InitializeStateNetworkError for Koin from the ISDKDispatchers instance resolved from
 * the calling scope, constructing a new object on each invoke call.
 */
package di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkErrorStateFactory: Function2<Scope, ParametersHolder, InitializeStateNetworkError> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): InitializeStateNetworkError {
    return InitializeStateNetworkError(dispatchers = scope.get(qualifier = null, clazz = ISDKDispatchers::class))
  }

}
