/*
 * Builds LegacyShowUseCase from seven scope lookups; unlike the load and initialization factories,
 * its dispatcher is the one registered under "main_dispatcher".
 */
package di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object LegacyShowUseCaseFactory : Function2<c_2, a_2, LegacyShowUseCase> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): LegacyShowUseCase {
        // All arguments after the dispatcher are resolved without a qualifier, so only the first
        // one depends on a string, and its spelling must match the registration exactly.
        return LegacyShowUseCase(
            scope.a(null, a0_2::class, b_2("main_dispatcher")) as a0_2,
            scope.a(null, Show::class, null) as Show,
            scope.a(null, AdRepository::class, null) as AdRepository,
            scope.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
            scope.a(null, GetOperativeEventApi::class, null) as GetOperativeEventApi,
            scope.a(null, GetInitializationState::class, null) as GetInitializationState,
            scope.a(null, SessionRepository::class, null) as SessionRepository
        )
    }
}
