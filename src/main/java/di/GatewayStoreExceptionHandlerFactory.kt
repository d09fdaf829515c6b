/*
 * Returns a new GatewayStoreExceptionHandler each time it is invoked; it needs nothing from the
 * scope.
 */
package di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import df.ParametersHolder
import gf.Scope

object GatewayStoreExceptionHandlerFactory : Function2<Scope, ParametersHolder, GatewayStoreExceptionHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GatewayStoreExceptionHandler {
        return GatewayStoreExceptionHandler()
    }
}
