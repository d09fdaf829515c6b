/*
 * Glide listener that, when an image fails, moves the URL's path onto the image server stored in
 * Hawk and posts a PostedAction with that URL for the same ImageView. If either the stored server
 * or the URL is empty, the original URL is posted unchanged. The host and query are dropped: a URL
 * with path /obj/a.jpeg becomes the server string followed by /obj/a.jpeg. Returning false from
 * both callbacks leaves Glide's normal handling of the target in place.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.orhanobut.hawk.Hawk

class ImageLoadListener(
    private val url: String,
    private val imageView: ImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        var finalUrl = url

        // Retry with the path moved onto the configured image server
        val imageServer = Hawk.get("img_server", "https://p16-va-tiktok.ibyteimg.com/img")
        if (imageServer.isNotEmpty() && finalUrl.isNotEmpty()) {
            val uri = Uri.parse(finalUrl)
            finalUrl = imageServer + uri.path
        }

        // Handler() binds to the Looper of the thread running this callback, so the action runs
        // later on that thread instead of inside Glide's failure callback.
        Handler().post(PostedAction(16, finalUrl, imageView))
        return false
    }

    override fun onResourceReady(res: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Could log success here if necessary
        return false
    }
}
