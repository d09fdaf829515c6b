/*
 * Groups small stateless static helpers with a Callback that logs a fixed rate-limiter
 * write-failure message under the FIAM.Headless tag and ignores the throwable it receives. Each
 * helper either converts its arguments and forwards them to a single library call, or maps an
 * integer code to a name.
 */
package app.fetch

import android.util.Log
import com.applovin.impl.oj
import com.inmobi.media.e5_2
import com.mbridge.msdk.c.g_2
import com.mbridge.msdk.c.h_2
import com.mbridge.msdk.foundation.controller.c_2
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.concurrent.TimeUnit
import provider.DefaultServiceFactory
import reactive.Callback
import spi.ServiceFactory

class AppUtils : Callback<Throwable> {
    override fun accept(throwable: Throwable?) {
        Log.e("FIAM.Headless", "Rate limiter client write failure")
    }

    companion object {
        @JvmStatic
        fun newTimedEntry(unit: TimeUnit, duration: Long, suffix: String): oj {
            return oj.a(suffix, unit.toMillis(duration))
        }

        @JvmStatic
        fun buildConfig(source: h_2): g_2 {
            return source.b(c_2.m().k())
        }

        @JvmStatic
        fun concatWithChar(prefix: String, suffix: String, char: Char): String {
            return StringBuilder(prefix).append(suffix).append(char).toString()
        }

        @JvmStatic
        fun loadServices(): Iterator<ServiceFactory?>? {
            try {
                return Arrays.asList<ServiceFactory>(DefaultServiceFactory()).iterator()
            } catch (exception: Throwable) {
                throw ServiceConfigurationError(exception.message, exception)
            }
        }

        @JvmStatic
        fun throwUnexpected(first: Int, second: Int, type: Class<*>?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun logErrorMessage(
            prefix: String?,
            name: String?,
            exception: Exception,
            suffix: String?,
            receiver: e5_2?,
            metricName: String?,
        ) {
            receiver!!.b(metricName, "${exception.message}$suffix")
        }

        @JvmStatic
        fun getSecurityLabel(type: Int): String? {
            return if (type == 1) "TLS" else if (type == 2) "PLAINTEXT" else "null"
        }

        @JvmStatic
        fun getMigrationStateName(state: Int): String? {
            return if (state == 1) "ATTEMPT_MIGRATION" else if (state == 2) "NOT_GENERATED" else if (state == 3) "UNREGISTERED" else if (state == 4) "REGISTERED" else if (state == 5) "REGISTER_ERROR" else "null"
        }
    }
}
