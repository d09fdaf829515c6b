/*
 * Builds the developer-consent data source from two lookups that each pass a string as the third
 * argument.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import df.a_2
import ef.b_2
import gf.c_2

object AndroidDeveloperConsentDataSourceProvider : Function2<c_2,a_2,AndroidDeveloperConsentDataSource>{
override operator fun invoke(`$this$single`:c_2, it:a_2) = AndroidDeveloperConsentDataSource(
        `$this$single`.a(null, FlattenerRulesUseCase::class, b_2("dev_consent_privacy_rules")) as FlattenerRulesUseCase,
        `$this$single`.a(null, JsonStorage::class, b_2("PUBLIC")) as JsonStorage)
}
