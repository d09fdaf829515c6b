/*
 * Accepts only Uris with a "video" path segment, the reverse of the image loader's a check, so the
 * two loaders never both accept one Uri. b returns data only when the size fits within 512 by 384
 * and the option read with a0_2.d is -1. The Factory builds one loader per call.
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
import r3.a0_2

class VideoThumbnailLoader(context: Context) : o_2<Uri, InputStream> {

    private val appContext = context.applicationContext

    override fun b(model: Uri, width: Int, height: Int, options: g_2): o_2.a_2<InputStream>? {
        // The size test runs before the option lookup. For example, 513 by 100 returns null
        // without reading options.
        return if (width == Int.MIN_VALUE || height == Int.MIN_VALUE || width > 512 || height > 384) {
            null
        } else {
            val duration = options.c(a0_2.d)
            // Only handled when the option is explicitly -1
            if (duration == null || duration != -1L) {
                null
            } else {
                val fetcher = c4.b_2(model)
                // This calls b_2 where the image loader calls a_3; the fetcher and data steps are
                // otherwise the same.
                val params = j3.a_2.b_2(appContext.contentResolver)
                val data = j3.a_2.c(appContext, model, params)
                o_2.a_2(fetcher,data)
            }
        }
    }

    override fun a(model: Uri): Boolean {
        return h_2.q(model) && model.pathSegments.contains("video")
    }

    class Factory(private val context: Context) : p_2<Uri, InputStream> {
        override fun a(factory: s): o_2<Uri, InputStream> {
            return VideoThumbnailLoader(context)
        }
    }
}
