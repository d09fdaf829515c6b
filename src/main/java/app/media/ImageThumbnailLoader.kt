/*
 * Returns an InputStream loader for a Uri when h_2.q accepts it and no path segment is "video",
 * and only for sizes up to 512 by 384. The nested Factory builds a fresh loader on each call, and
 * each loader keeps the application context.
 */
package app.media

import android.content.Context
import android.net.Uri
import i3.g_2
import java.io.InputStream
import kotlin.jvm.internal.h_2
import o3.o_2
import o3.p_2
import o3.s

class ImageThumbnailLoader(context: Context) : o_2<Uri, InputStream> {

    private val appContext = context.applicationContext

    override fun b(
        model: Uri,  width: Int,  height: Int,  options: g_2
    ) = if (width == Int.MIN_VALUE || height == Int.MIN_VALUE || width > 512 || height > 384) {
        null
    } else {
        val fetcher = c4.b_2(model)

        val params = j3.a_2.a_3(appContext.contentResolver)
        val data = j3.a_2.c(appContext, model, params)

        o_2.a_2(fetcher,data)
    }

    override fun a(model: Uri) =
            h_2.q(model) && !model.pathSegments.contains("video")

    class Factory(private val context: Context) : p_2<Uri, InputStream> {
        override fun a(multiFactory: s) =
            ImageThumbnailLoader(context)
    }
}
