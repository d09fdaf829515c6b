/*
 * Creates an AndroidSDKPropertiesManager with no constructor arguments, so this definition depends
 * on nothing held in the scope.
 */
package di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object SdkPropertiesManagerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AndroidSDKPropertiesManager()
    }
}
