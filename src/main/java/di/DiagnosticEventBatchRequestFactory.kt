/*
 * Creates a fresh GetDiagnosticEventBatchRequest on every invocation. It needs no dependencies, so
 * the scope is not consulted.
 */
package di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import parameter.ParametersHolder
import scope.Scope

internal object DiagnosticEventBatchRequestFactory : Function2<Scope, ParametersHolder, GetDiagnosticEventBatchRequest> {
    override fun invoke(p1: Scope, p2: ParametersHolder) = GetDiagnosticEventBatchRequest()
}
