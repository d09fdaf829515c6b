/*
 * Supplies Koin with a GetCommonTransactionRequest wired to the DeviceInfoRepository resolved from
 * the calling scope.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonTransactionRequestSingle: Function2<Scope, ParametersHolder, GetCommonTransactionRequest> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetCommonTransactionRequest {
    // The lookup is unqualified, and if the scope holds no DeviceInfoRepository definition, Koin's
    // get throws instead of passing null.
    return GetCommonTransactionRequest(deviceInfoRepository = scope.get(qualifier = null, clazz = DeviceInfoRepository::class))
  }

}
