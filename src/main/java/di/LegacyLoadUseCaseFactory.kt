/*
 * Builds a LegacyLoadUseCase for Koin from the dispatcher named "main_dispatcher", the Load use
 * case, the initialization state and await helpers, the diagnostics sender, and the session and ad
 * repositories, all resolved from the calling scope.
 */
package di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object LegacyLoadUseCaseFactory: Function2<Scope, ParametersHolder, LegacyLoadUseCase> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): LegacyLoadUseCase {
    // mainDispatcher is the only qualified lookup here. The other six are unqualified, and Koin's
    // get throws if any of the seven types is missing, leaving nothing constructed.
    return LegacyLoadUseCase(
      mainDispatcher = scope.get(qualifier = StringQualifier("main_dispatcher"), clazz = CoroutineDispatcher::class),
      load = scope.get(qualifier = null, clazz = Load::class),
      sendDiagnosticEvent = scope.get(qualifier = null, clazz = SendDiagnosticEvent::class),
      getInitializationState = scope.get(qualifier = null, clazz = GetInitializationState::class),
      awaitInitialization = scope.get(qualifier = null, clazz = AwaitInitialization::class),
      sessionRepository = scope.get(qualifier = null, clazz = SessionRepository::class),
      adRepository = scope.get(qualifier = null, clazz = AdRepository::class),
    )
  }

}
