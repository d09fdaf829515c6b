/*
 * Returns the result of setPrivacyFsm for the scope's SessionRepository, typed as Any like the
 * getPrivacy and setPrivacy factories.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import df.ParametersHolder
import gf.Scope

object SetPrivacyFsmFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return setPrivacyFsm(
            scope.get<SessionRepository>()
        )
    }
}
