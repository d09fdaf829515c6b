/*
 * Hands the scope's Android Context to provideGetWebViewCacheAssetLoader and returns its result as
 * Any. It mirrors CacheAssetLoaderFactory but uses a different provider.
 */
package di

import android.content.Context
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import parameter.ParametersHolder
import scope.Scope

internal object WebViewCacheAssetLoaderFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val context = p1.get<Context>(null, Context::class, null)
        return provideGetWebViewCacheAssetLoader(context)
    }
}
