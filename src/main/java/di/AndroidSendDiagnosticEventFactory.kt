/*
 * Supplies an AndroidSendDiagnosticEvent to the container. It resolves a diagnostic event
 * repository and a diagnostic request builder from the scope, neither under a qualifier, and wires
 * them into the constructor.
 */
package di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import parameter.ParametersHolder
import scope.Scope

internal object AndroidSendDiagnosticEventFactory : Function2<Scope, ParametersHolder, AndroidSendDiagnosticEvent> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AndroidSendDiagnosticEvent {
        val diagnosticEventRepository =
            p1.get<DiagnosticEventRepository>(
                null,
                DiagnosticEventRepository::class,
                null,
            )
        val getDiagnosticEventRequest = p1.get<GetDiagnosticEventRequest>(null, GetDiagnosticEventRequest::class, null)
        // Arguments go in positionally: repository first, request builder second.
        return AndroidSendDiagnosticEvent(diagnosticEventRepository, getDiagnosticEventRequest)
    }
}
