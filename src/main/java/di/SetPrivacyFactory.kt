/*
 * Returns the result of setPrivacy for the scope's SessionRepository; the declared type is Any, so
 * no static type reaches callers.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacy
import df.ParametersHolder
import gf.Scope

object SetPrivacyFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return setPrivacy(
            scope.get<SessionRepository>()
        )
    }
}
