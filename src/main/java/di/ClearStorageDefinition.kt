/*
 * Returns the result of clearStorage() on each invocation, which takes no arguments, so the scope
 * supplies nothing here.
 */
package di

import com.unity3d.ads.core.domain.exposure.clearStorage
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object ClearStorageDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return clearStorage()
    }
}
