/*
 * Builds an InitializeStateCreate whose one constructor argument is taken from the scope, so the
 * scope must be able to supply it before invoke.
 */
package di

import com.unity3d.services.core.domain.task.InitializeStateCreate
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object InitializeStateCreateDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return InitializeStateCreate(
            scope.get(),
        )
    }
}
