/*
 * Returns a new AndroidLocalCacheDataSource from its no-argument constructor on every invoke,
 * without any lookup through self.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import df.a_2
import gf.c_2

object AndroidLocalCacheDataSourceDefinition : Function2<c_2, a_2, AndroidLocalCacheDataSource> {

    override fun invoke(self: c_2, it: a_2): AndroidLocalCacheDataSource {
        return AndroidLocalCacheDataSource()
    }
}
