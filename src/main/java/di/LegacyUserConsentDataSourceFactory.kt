/*
 * Creates an AndroidLegacyUserConsentDataSource from a FlattenerRulesUseCase and a JsonStorage,
 * each selected by a qualifier string.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import df.a_2
import ef.b_2
import gf.c_2

object LegacyUserConsentDataSourceFactory : Function2<c_2, a_2, AndroidLegacyUserConsentDataSource> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): AndroidLegacyUserConsentDataSource {
        // The rules are requested by the general FlattenerRulesUseCase type under
        // "legacy_privacy_rules", and the storage under "PRIVATE".
        return AndroidLegacyUserConsentDataSource(
            scope.a(null, FlattenerRulesUseCase::class, b_2("legacy_privacy_rules")) as FlattenerRulesUseCase,
            scope.a(null, JsonStorage::class, b_2("PRIVATE")) as JsonStorage
        )
    }
}
