/*
 * Creates an InitializeStateReset and hands it the ISDKDispatchers registered in the scope, its
 * only dependency.
 */
package di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import df.ParametersHolder
import gf.Scope

object InitializeStateResetFactory : Function2<Scope, ParametersHolder, InitializeStateReset> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeStateReset {
        return InitializeStateReset(
            scope.get<ISDKDispatchers>()
        )
    }
}
