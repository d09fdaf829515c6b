/*
 * Assembles an AndroidDynamicDeviceInfoDataSource from two unqualified scope lookups, a Context
 * and a LifecycleDataSource.
 */
package di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import df.a_2
import gf.c_2

object DynamicDeviceInfoDataSourceFactory : Function2<c_2, a_2, AndroidDynamicDeviceInfoDataSource> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): AndroidDynamicDeviceInfoDataSource {
        // parametersHolder is ignored, so values supplied at resolution time have no effect on the
        // instance built here.
        return AndroidDynamicDeviceInfoDataSource(
            scope.a(null, Context::class, null) as Context,
            scope.a(null, LifecycleDataSource::class, null) as LifecycleDataSource
        )
    }
}
