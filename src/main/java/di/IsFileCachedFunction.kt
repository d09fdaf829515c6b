/*
 * Looks up GetIsFileCache in the Koin scope, runs the isFileCached extension with that use case as
 * receiver, and returns the result as Any?.
 */
package di

import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.exposure.isFileCached
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IsFileCachedFunction: Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): Any? {
    return with(scope.get<GetIsFileCache>(qualifier = null, clazz = GetIsFileCache::class)) {
      isFileCached()
    }
  }

}
