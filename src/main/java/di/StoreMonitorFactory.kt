/*
 * Creates a StoreMonitor from the dependency the scope resolves for the StoreExceptionHandler
 * type, so the scope's binding decides which handler the monitor gets.
 */
package di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler
import df.ParametersHolder
import gf.Scope

object StoreMonitorFactory : Function2<Scope, ParametersHolder, StoreMonitor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreMonitor {
        return StoreMonitor(
            scope.get<StoreExceptionHandler>()
        )
    }
}
