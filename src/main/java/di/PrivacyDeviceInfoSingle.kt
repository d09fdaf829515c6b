/*
 * Provides Koin with an AndroidPrivacyDeviceInfoDataSource built on the unqualified Android
 * Context from the calling scope. Resolution throws if no Context is registered.
 */
package di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivacyDeviceInfoSingle: Function2<Scope, ParametersHolder, AndroidPrivacyDeviceInfoDataSource> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): AndroidPrivacyDeviceInfoDataSource {
    return AndroidPrivacyDeviceInfoDataSource(
      context = scope.get(qualifier = null, clazz = Context::class),
    )
  }

}
