/*
 * Creates a GetOperativeEventRequestPolicy from the scope's SessionRepository; it mirrors the
 * ad-request and other-request policy factories and differs only in the class it builds.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import df.ParametersHolder
import gf.Scope

object GetOperativeEventRequestPolicyFactory : Function2<Scope, ParametersHolder, GetOperativeEventRequestPolicy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOperativeEventRequestPolicy {
        return GetOperativeEventRequestPolicy(
            scope.get<SessionRepository>()
        )
    }
}
