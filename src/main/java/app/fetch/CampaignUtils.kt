/*
 * Combines a component factory, which passes the container to FirebaseDynamicLinkRegistrar.a, with
 * a Callback that logs a fixed impression-store failure message and ignores the throwable. The
 * companion holds stateless helpers for mapping ordinals, checked list access, string building and
 * forwarding messages to other receivers.
 */
package app.fetch

import android.util.Log
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.inmobi.media.e5_2
import com.inmobi.media.gb_2
import com.mbridge.msdk.foundation.tools.ad_2
import components.ComponentContainer
import components.ComponentFactory
import reactive.Callback

class CampaignUtils : ComponentFactory<Any>, Callback<Throwable> {
    override fun accept(throwable: Throwable?) {
        Log.e("FIAM.Headless", "Impression store write failure")
    }

    override fun create(container: ComponentContainer): Any {
        return FirebaseDynamicLinkRegistrar.a(container)
    }

    companion object {
        @JvmStatic
        fun toZeroBasedIndex(ordinal: Int): Long {
            if (ordinal == 1) return 0

            if (ordinal == 2) return 1

            if (ordinal == 3) return 2

            if (ordinal == 4) return 3

            if (ordinal == 5) return 4

            throw NullPointerException()
        }

        @JvmStatic
        fun getCheckedItem(command: zzbl?, expectedSize: Int, items: List<out Any?>?, index: Int): Any? {
            zzh.zzh(command!!.name, expectedSize, items)
            return items!![index]
        }

        @JvmStatic
        fun concat(part1: String, part2: String): String {
            return StringBuilder(part1).append(part2).toString()
        }

        @JvmStatic
        fun appendIntAndString(builder: StringBuilder, number: Int, suffix: String): String {
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun throwNull(
            value: Any?, first: Int, second: Int, third: Int
        ) {
            throw NullPointerException()
        }

        @JvmStatic
        fun logMessage(
            prefix: String?,
            name: String?,
            message: gb_2?,
            suffix: String?,
            receiver: e5_2?,
            metricName: String?,
        ) {
            receiver!!.c(metricName, "$message$suffix")
        }

        @JvmStatic
        fun logWithPrefix(prefix: String, message: String?, tag: String?) {
            ad_2.a(tag, StringBuilder(prefix).append(message).toString())
        }
    }
}
