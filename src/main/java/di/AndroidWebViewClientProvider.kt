/*
 * Assembles an AndroidWebViewClient from three lookups without a qualifier: the WebView cache
 * asset loader, the ad asset loader and the cached-asset use case.
 */
package di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset
import df.a_2
import gf.c_2

object AndroidWebViewClientProvider : Function2<c_2,a_2, AndroidWebViewClient>{
/**
 * Each result is cast before construction, so a lookup that returns another type throws here.
 */
override operator fun invoke(`$this$factory`:c_2, it:a_2) = AndroidWebViewClient(
        `$this$factory`.a(null, GetWebViewCacheAssetLoader::class, null) as GetWebViewCacheAssetLoader,
        `$this$factory`.a(null, GetAdAssetLoader::class, null) as GetAdAssetLoader,
        `$this$factory`.a(null, GetCachedAsset::class, null) as GetCachedAsset
    )
}
