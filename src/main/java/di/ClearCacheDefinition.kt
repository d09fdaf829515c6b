/*
 * Builds a CommonClearCache on each invoke, filling both constructor arguments from the given
 * scope, with each requested type inferred from the constructor.
 */
package di

import com.unity3d.ads.core.domain.CommonClearCache
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object ClearCacheDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CommonClearCache(
            scope.get(),
            scope.get(),
        )
    }
}
