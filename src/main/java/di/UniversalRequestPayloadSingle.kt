/*
 * Builds a GetAndroidUniversalRequestForPayLoad for Koin, giving it the
 * GetUniversalRequestSharedData use case resolved from the calling scope.
 */
package di

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UniversalRequestPayloadSingle: Function2<Scope, ParametersHolder, GetAndroidUniversalRequestForPayLoad> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetAndroidUniversalRequestForPayLoad {
    // The lookup is unqualified and keyed on the GetUniversalRequestSharedData type, so get throws
    // if the scope has no such binding.
    return GetAndroidUniversalRequestForPayLoad(
      getUniversalRequestSharedData = scope.get(qualifier = null, clazz = GetUniversalRequestSharedData::class),
    )
  }

}
