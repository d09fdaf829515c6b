/*
 * Builds an AndroidShow from three dependencies pulled from the scope in argument order, each type
 * inferred from the constructor's matching parameter.
 */
package di

import com.unity3d.ads.core.domain.AndroidShow
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object ShowDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AndroidShow(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
