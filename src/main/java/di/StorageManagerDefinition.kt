/*
 * Creates an AndroidStorageManager with its no-argument constructor, needing nothing from the
 * scope or the passed parameters.
 */
package di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object StorageManagerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AndroidStorageManager()
    }
}
