/*
 * Creates a CommonSetInitializationState around the scope's SessionRepository, the same repository
 * type that the privacy and request-policy factories depend on.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import df.ParametersHolder
import gf.Scope

object SetInitializationStateFactory : Function2<Scope, ParametersHolder, CommonSetInitializationState> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonSetInitializationState {
        return CommonSetInitializationState(
            scope.get<SessionRepository>()
        )
    }
}
