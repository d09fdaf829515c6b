/*
 * Builds an AndroidBoldExperimentHandler from two lookups through self.a: a ByteStringDataSource
 * requested with b_2("gateway_cache.pb") and an a0_2 requested with b_2("io_dispatcher").
 */
package di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object AndroidBoldExperimentHandlerDefinition :
    Function2<c_2, a_2, AndroidBoldExperimentHandler> {

    override fun invoke(self: c_2, it: a_2): AndroidBoldExperimentHandler {
        return AndroidBoldExperimentHandler(
            self.a(null, ByteStringDataSource::class, b_2("gateway_cache.pb")) as ByteStringDataSource,
            self.a(null, a0_2::class, b_2("io_dispatcher")) as a0_2
        )
    }
}
