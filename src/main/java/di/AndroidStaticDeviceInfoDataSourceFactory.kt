/*
 * Assembles an AndroidStaticDeviceInfoDataSource from an Android Context, three
 * ByteStringDataSource instances and an AnalyticsDataSource, all pulled from the scope. The result
 * is typed as Any, so callers get no compile-time view of the concrete type.
 */
package di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

internal object AndroidStaticDeviceInfoDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val context = p1.get<Context>(null, Context::class, null)
        // The three byte-string sources share one type and differ only by their qualifier string,
        // so each lookup must keep its own name.
        val byteStringDataSource =
            p1.get<ByteStringDataSource>(
                null,
                ByteStringDataSource::class,
                StringQualifier("idfi.pb"),
            )
        val byteStringDataSource2 =
            p1.get<ByteStringDataSource>(
                null,
                ByteStringDataSource::class,
                StringQualifier("auid.pb"),
            )
        val byteStringDataSource3 =
            p1.get<ByteStringDataSource>(
                null,
                ByteStringDataSource::class,
                StringQualifier("glinfo.pb"),
            )
        val analyticsDataSource = p1.get<AnalyticsDataSource>(null, AnalyticsDataSource::class, null)
        // This order decides which store fills which constructor slot, and swapping two same-typed
        // sources would still compile.
        return AndroidStaticDeviceInfoDataSource(
            context,
            byteStringDataSource,
            byteStringDataSource2,
            byteStringDataSource3,
            analyticsDataSource,
        )
    }
}
