/*
 * Returns a new AndroidLifecycleDataSource from its no-argument constructor each time invoke runs,
 * without any lookup through self.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import df.a_2
import gf.c_2

object AndroidLifecycleDataSourceDefinition : Function2<c_2, a_2, AndroidLifecycleDataSource> {

    override fun invoke(self: c_2, it: a_2): AndroidLifecycleDataSource {
        return AndroidLifecycleDataSource()
    }
}
