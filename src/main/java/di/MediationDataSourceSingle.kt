/*
 * Builds an AndroidMediationDataSource backed by the JsonStorage registered under the "PUBLIC"
 * qualifier in the Koin scope.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object MediationDataSourceSingle: Function2<Scope, ParametersHolder, AndroidMediationDataSource> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): AndroidMediationDataSource {
    // Without the "PUBLIC" qualifier a different JsonStorage definition would be looked up. If
    // none is registered under that name, get throws.
    return AndroidMediationDataSource(
      jsonStorage = scope.get(qualifier = StringQualifier("PUBLIC"), clazz = JsonStorage::class),
    )
  }

}
