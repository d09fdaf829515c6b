/*
 * Creates AndroidSendWebViewClientErrorDiagnostics around the scope's SendDiagnosticEvent, the
 * only dependency it resolves. That type is requested without a qualifier, so the unqualified
 * binding is the one used.
 */
package di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import parameter.ParametersHolder
import scope.Scope

internal object AndroidSendWebViewClientErrorDiagnosticsFactory : Function2<Scope, ParametersHolder, AndroidSendWebViewClientErrorDiagnostics> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AndroidSendWebViewClientErrorDiagnostics {
        val sendDiagnosticEvent = p1.get<SendDiagnosticEvent>(null, SendDiagnosticEvent::class, null)
        return AndroidSendWebViewClientErrorDiagnostics(sendDiagnosticEvent)
    }
}
