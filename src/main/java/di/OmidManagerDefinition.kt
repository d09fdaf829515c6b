/*
 * Instantiates AndroidOmidManager through its no-argument constructor each time this definition is
 * invoked, needing nothing from the scope.
 */
package di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object OmidManagerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AndroidOmidManager()
    }
}
