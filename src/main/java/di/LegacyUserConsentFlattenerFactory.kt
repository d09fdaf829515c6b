/*
 * Returns a new LegacyUserConsentFlattenerRulesUseCase on every call; it needs nothing from the
 * scope, and parametersHolder is unused.
 */
package di

import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import df.a_2
import gf.c_2

object LegacyUserConsentFlattenerFactory : Function2<c_2, a_2, LegacyUserConsentFlattenerRulesUseCase> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): LegacyUserConsentFlattenerRulesUseCase {
        return LegacyUserConsentFlattenerRulesUseCase()
    }
}
