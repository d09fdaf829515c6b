/*
 * Returns the result of getKeysStorage(), which takes no arguments, so neither the scope nor the
 * parameters holder is consulted.
 */
package di

import com.unity3d.ads.core.domain.exposure.getKeysStorage
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object KeysStorageDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return getKeysStorage()
    }
}
