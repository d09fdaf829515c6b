/*
 * Produces a GetDiagnosticEventRequest wired to the scope's GetSharedDataTimestamps, the single
 * unqualified dependency it looks up. Each invocation constructs a new request builder around it.
 */
package di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import parameter.ParametersHolder
import scope.Scope

internal object GetDiagnosticEventRequestFactory : Function2<Scope, ParametersHolder, GetDiagnosticEventRequest> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetDiagnosticEventRequest {
        val getSharedDataTimestamps = p1.get<GetSharedDataTimestamps>(null, GetSharedDataTimestamps::class, null)
        return GetDiagnosticEventRequest(getSharedDataTimestamps)
    }
}
