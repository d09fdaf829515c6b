/*
 * Resolves the Android Context from the scope and hands it to provideGetAdCacheAssetLoader,
 * returning that result as Any.
 */
package di

import android.content.Context
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import parameter.ParametersHolder
import scope.Scope

internal object CacheAssetLoaderFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val context = p1.get<Context>(null, Context::class, null)
        return provideGetAdCacheAssetLoader(context)
    }
}
