/*
 * Builds an AndroidSessionRepository from four ByteStringDataSource instances, a
 * NativeConfiguration, and the "io_dispatcher" dispatcher.
 */
package di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import df.a_2
import ef.b_2
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import gd.a0_2
import gf.c_2

object SessionRepositoryFactory : Function2<c_2, a_2, AndroidSessionRepository> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): AndroidSessionRepository {
        // The four data sources share one type and differ only by qualifier, so the compiler
        // cannot catch a swap between them. The order gateway_cache, privacy, privacy_fsm,
        // native_configuration must match the constructor's parameter order.
        return AndroidSessionRepository(
            scope.a(null, ByteStringDataSource::class, b_2("gateway_cache.pb")) as ByteStringDataSource,
            scope.a(null, ByteStringDataSource::class, b_2("privacy.pb")) as ByteStringDataSource,
            scope.a(null, ByteStringDataSource::class, b_2("privacy_fsm.pb")) as ByteStringDataSource,
            scope.a(null, ByteStringDataSource::class, b_2("native_configuration.pb")) as ByteStringDataSource,
            scope.a(null, NativeConfiguration::class, null) as NativeConfiguration,
            scope.a(null, a0_2::class, b_2("io_dispatcher")) as a0_2
        )
    }
}
