/*
 * Creates a VolumeChangeContentObserver with no constructor arguments, reading nothing from the
 * Koin scope or from parametersHolder.
 */
package di

import com.unity3d.services.core.device.VolumeChangeContentObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VolumeChangeObserverSingle: Function2<Scope, ParametersHolder, VolumeChangeContentObserver> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): VolumeChangeContentObserver {
    return VolumeChangeContentObserver()
  }

}
