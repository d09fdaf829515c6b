/*
 * Creates a new HandleInvocationsFromAdViewer on each invoke call, with no dependencies from the
 * scope and nothing from parametersHolder.
 */
package di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandleInvocationsFactory: Function2<Scope, ParametersHolder, HandleInvocationsFromAdViewer> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): HandleInvocationsFromAdViewer {
    return HandleInvocationsFromAdViewer()
  }

}
