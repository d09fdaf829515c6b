/*
 * Assembles an EventObservers holder from the operative, diagnostic and transaction event
 * observers resolved from the Koin scope.
 */
package di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventObserversSingle: Function2<Scope, ParametersHolder, EventObservers> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): EventObservers {
    // The three lookups run in the order written. Each is unqualified, so each observer type needs
    // an unqualified definition in the scope, or get throws before EventObservers is built.
    return EventObservers(
      operativeEventObserver = scope.get(qualifier = null, clazz = OperativeEventObserver::class),
      diagnosticEventObserver = scope.get(qualifier = null, clazz = DiagnosticEventObserver::class),
      transactionEventObserver = scope.get(qualifier = null, clazz = TransactionEventObserver::class),
    )
  }

}
