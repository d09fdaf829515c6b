/*
 * Resolves the DeviceInfoRepository from the scope and returns what getDeviceVolume builds from
 * it, exposed to the container only as Any.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceVolume
import parameter.ParametersHolder
import scope.Scope

internal object DeviceVolumeFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val deviceInfoRepository = p1.get<DeviceInfoRepository>(null, DeviceInfoRepository::class, null)
        return getDeviceVolume(deviceInfoRepository)
    }
}
