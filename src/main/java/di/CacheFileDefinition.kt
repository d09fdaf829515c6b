/*
 * Builds a CommonCacheFile when invoked, asking the scope for both constructor arguments in order,
 * each type inferred from its parameter.
 */
package di

import com.unity3d.ads.core.domain.CommonCacheFile
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object CacheFileDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CommonCacheFile(
            scope.get(),
            scope.get(),
        )
    }
}
