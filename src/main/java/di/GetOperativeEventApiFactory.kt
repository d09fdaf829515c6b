/*
 * Supplies GetOperativeEventApi by fetching the operative event repository and the operative event
 * request builder from the scope. It passes them positionally to the constructor.
 */
package di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import parameter.ParametersHolder
import scope.Scope

internal object GetOperativeEventApiFactory : Function2<Scope, ParametersHolder, GetOperativeEventApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetOperativeEventApi {
        val operativeEventRepository =
            p1.get<OperativeEventRepository>(
                null,
                OperativeEventRepository::class,
                null,
            )
        // Both lookups use no qualifier, so the scope needs unqualified bindings for both types.
        val getOperativeEventRequest = p1.get<GetOperativeEventRequest>(null, GetOperativeEventRequest::class, null)
        return GetOperativeEventApi(operativeEventRepository, getOperativeEventRequest)
    }
}
