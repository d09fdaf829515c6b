/*
 * Produces the result of getDeviceMaxVolume, whose single argument is fetched from the scope, so
 * that dependency must be resolvable there first.
 */
package di

import com.unity3d.ads.core.domain.exposure.getDeviceMaxVolume
import parameter.ParametersHolder
import scope.Scope
import kotlin.jvm.internal.Lambda
import functions.Function2

public object DeviceMaxVolumeDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return getDeviceMaxVolume(
            scope.get(),
        )
    }
}
