/*
 * Returns the value of deleteStorage(). That call takes no input, so nothing is resolved from the
 * scope here.
 */
package di

import com.unity3d.ads.core.domain.exposure.deleteStorage
import parameter.ParametersHolder
import scope.Scope

internal object DeleteStorageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return deleteStorage()
    }
}
