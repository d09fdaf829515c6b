/*
 * Creates a GetAdRequestPolicy from the SessionRepository found in the scope, the same
 * single-dependency pattern the other request-policy factories use.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import df.ParametersHolder
import gf.Scope

object GetAdRequestPolicyFactory : Function2<Scope, ParametersHolder, GetAdRequestPolicy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAdRequestPolicy {
        return GetAdRequestPolicy(scope.get<SessionRepository>())
    }
}
