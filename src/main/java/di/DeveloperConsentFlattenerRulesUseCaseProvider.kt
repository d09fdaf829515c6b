/*
 * Supplies a new DeveloperConsentFlattenerRulesUseCase with no constructor arguments and no
 * lookups through c_2.
 */
package di

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import df.a_2
import gf.c_2

object DeveloperConsentFlattenerRulesUseCaseProvider : Function2<c_2, a_2, DeveloperConsentFlattenerRulesUseCase> {
    override operator fun invoke(`$this$single`: c_2, it: a_2) = DeveloperConsentFlattenerRulesUseCase()
}
