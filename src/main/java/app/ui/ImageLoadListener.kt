package app.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import com.applovin.impl.adview.t
import com.bumptech.glide.load.engine.GlideException

class ImageLoadListener(
    private val url: String,
    private val imageView: ImageView
) : z3.f_2<Drawable> {

    /**
     * On a load failure, retries with the same path on the configured image server host. The
     * original host and query string are dropped.
     */
    override fun b(e: GlideException?) {
        var finalUrl = url

        // Retry with the path moved onto the configured image server
        val imageServer = com.orhanobut.hawk.f_2.a("https://p16-va-tiktok.ibyteimg.com/img", "img_server") as String
        // If either the server value or the URL is empty, the retry uses the original URL
        // unchanged.
        if (imageServer.isNotEmpty() && finalUrl.isNotEmpty()) {
            val uri = Uri.parse(finalUrl)
            finalUrl = imageServer + uri.path
        }

        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one.
        Handler().post(t(16, finalUrl, imageView))
    }

    override fun a(res: Drawable?) {
        // Could log success here if necessary
    }
}
