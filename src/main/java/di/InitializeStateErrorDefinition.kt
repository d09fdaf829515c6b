/*
 * Builds an InitializeStateError in the same way, with its single constructor argument requested
 * from the scope at the time of invocation.
 */
package di

import com.unity3d.services.core.domain.task.InitializeStateError
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object InitializeStateErrorDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return InitializeStateError(
            scope.get(),
        )
    }
}
