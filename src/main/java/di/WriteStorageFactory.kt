/*
 * Returns the result of writeStorage(), typed as Any, without using the scope.
 */
package di

import com.unity3d.ads.core.domain.exposure.writeStorage
import df.ParametersHolder
import gf.Scope

object WriteStorageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return writeStorage()
    }
}
