/*
 * Runs the download extension with a CacheFile and an AdObject, both taken from the Koin scope,
 * and returns its result as Any?.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.exposure.download
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadCacheFileFunction: Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): Any? {
    // Both dependencies are resolved from the scope and supplied as receivers
    return with(scope.get<CacheFile>(qualifier = null, clazz = CacheFile::class)) {
      // The inner lambda's value becomes the outer with's value, so invoke returns download's
      // result.
      with(scope.get<AdObject>(qualifier = null, clazz = AdObject::class)) { download() }
    }
  }

}
