/*
 * Returns a new StoreWebViewEventSender on every invocation, built with no arguments and nothing
 * taken from the scope.
 */
package di

import com.unity3d.services.store.StoreWebViewEventSender
import df.ParametersHolder
import gf.Scope

object StoreWebViewEventSenderFactory : Function2<Scope, ParametersHolder, StoreWebViewEventSender> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreWebViewEventSender {
        return StoreWebViewEventSender()
    }
}
