/*
 * Creates a new HandleGatewayAndroidEventResponse on each invoke with no dependencies, so the
 * scope and parameters holder supply nothing to it.
 */
package di

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object GatewayEventResponseDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return HandleGatewayAndroidEventResponse()
    }
}
