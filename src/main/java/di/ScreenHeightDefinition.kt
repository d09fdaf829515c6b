/*
 * Returns getScreenHeight applied to one dependency from the scope, with the requested type
 * inferred from that function's parameter.
 */
package di

import com.unity3d.ads.core.domain.exposure.getScreenHeight
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object ScreenHeightDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return getScreenHeight(
            scope.get(),
        )
    }
}
