/*
 * Creates InitializeStateComplete with the scope's ISDKDispatchers as its only dependency. This is
 * the same unqualified dispatcher type that InitializeSdkFactory also resolves.
 */
package di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import parameter.ParametersHolder
import scope.Scope

internal object InitializeStateCompleteFactory : Function2<Scope, ParametersHolder, InitializeStateComplete> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InitializeStateComplete {
        val iSDKDispatchers = p1.get<ISDKDispatchers>(null, ISDKDispatchers::class, null)
        return InitializeStateComplete(iSDKDispatchers)
    }
}
