/*
 * Calls the omStartSession extension with an AndroidOmStartSession and an AdObject, both resolved
 * from the Koin scope, and returns its result as Any?.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omStartSession
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmStartSessionFunction: Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): Any? {
    // Both dependencies are resolved from the scope and supplied as receivers
    return with(scope.get<AndroidOmStartSession>(qualifier = null, clazz = AndroidOmStartSession::class)) {
      // The AdObject receiver is innermost, so inside this lambda its members take precedence over
      // AndroidOmStartSession's where names clash.
      with(scope.get<AdObject>(qualifier = null, clazz = AdObject::class)) { omStartSession() }
    }
  }

}
