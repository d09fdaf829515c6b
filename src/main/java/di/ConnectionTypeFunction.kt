/*
 * Resolves the DeviceInfoRepository from the Koin scope and returns whatever the getConnectionType
 * extension yields with that repository as its receiver, typed only as Any?.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getConnectionType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectionTypeFunction: Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): Any? {
    return with(scope.get<DeviceInfoRepository>(qualifier = null, clazz = DeviceInfoRepository::class)) {
      getConnectionType()
    }
  }

}
