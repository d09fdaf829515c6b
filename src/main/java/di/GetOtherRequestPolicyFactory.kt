/*
 * Creates a GetOtherRequestPolicy from the scope's SessionRepository, following the same
 * single-dependency pattern as the other request-policy factories.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import df.ParametersHolder
import gf.Scope

object GetOtherRequestPolicyFactory : Function2<Scope, ParametersHolder, GetOtherRequestPolicy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOtherRequestPolicy {
        return GetOtherRequestPolicy(
            scope.get<SessionRepository>()
        )
    }
}
