/*
 * Returns readStorage() directly. That call takes no arguments, so the scope supplies nothing
 * here.
 */
package di

import com.unity3d.ads.core.domain.exposure.readStorage
import parameter.ParametersHolder
import scope.Scope

internal object ReadStorageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return readStorage()
    }
}
