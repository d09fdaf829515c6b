/*
 * Returns a new GetAndroidSharedDataTimestamps each time Koin calls invoke. It takes no
 * dependencies from the scope and no parameters.
 */
package di

import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedDataTimestampsSingle: Function2<Scope, ParametersHolder, GetAndroidSharedDataTimestamps> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetAndroidSharedDataTimestamps {
    return GetAndroidSharedDataTimestamps()
  }

}
