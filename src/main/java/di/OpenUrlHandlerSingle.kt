/*
 * Constructs an AndroidHandleOpenUrl with the Android Context found in the Koin scope, so the
 * scope must hold an unqualified Context definition.
 */
package di

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OpenUrlHandlerSingle: Function2<Scope, ParametersHolder, AndroidHandleOpenUrl> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): AndroidHandleOpenUrl {
    return AndroidHandleOpenUrl(context = scope.get(qualifier = null, clazz = Context::class))
  }

}
