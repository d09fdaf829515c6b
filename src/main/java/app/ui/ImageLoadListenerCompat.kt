package app.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.engine.GlideException

class ImageLoadListenerCompat(
    private val url: String,
    private val imageView: AppCompatImageView
) : z3.f_2<Drawable> {

    /**
     * On a load failure, retries with the same path on the configured image server; the original
     * host and query string are dropped.
     */
    override fun b(e: GlideException?) {
        var finalUrl = url

        // Retry with the path moved onto the configured image server
        val imageServer = com.orhanobut.hawk.f_2.a("https://p16-va-tiktok.ibyteimg.com/img", "img_server") as String
        // If either the server value or the URL is empty, the retry uses the original URL.
        if (imageServer.isNotEmpty() && finalUrl.isNotEmpty()) {
            val uri = Uri.parse(finalUrl)
            finalUrl = imageServer + uri.path
        }

        // Handler() uses the calling thread's looper, so the calling thread must have one.
        Handler().post(m1.f_2(11, finalUrl, imageView))
    }

    override fun a(res: Drawable?) {
        // Any success handling can be done here
    }
}
