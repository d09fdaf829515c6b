/*
 * Assembles an AndroidDeviceInfoRepository from three device-info data sources taken from the
 * scope: the static, dynamic and privacy ones.
 */
package di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import df.ParametersHolder
import gf.Scope

object DeviceInfoRepositoryFactory : Function2<Scope, ParametersHolder, AndroidDeviceInfoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidDeviceInfoRepository {
        // The three sources have distinct types, so each lookup needs no qualifier, but the
        // positional order still has to follow the constructor.
        return AndroidDeviceInfoRepository(
            scope.get<StaticDeviceInfoDataSource>(),
            scope.get<DynamicDeviceInfoDataSource>(),
            scope.get<PrivacyDeviceInfoDataSource>()
        )
    }
}
