/*
 * Assembles a GetOperativeEventRequest from four dependencies, each requested from the scope in
 * turn; the type each get() asks for is inferred from the matching constructor parameter.
 */
package di

import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object OperativeEventRequestDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetOperativeEventRequest(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
