/*
 * Returns what getPrivacy yields for the scope's SessionRepository, typed only as Any, so callers
 * get no static type for it.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy
import df.ParametersHolder
import gf.Scope

object GetPrivacyFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return getPrivacy(
            scope.get<SessionRepository>()
        )
    }
}
