/*
 * Builds a TriggerAndroidInitializationCompletedRequest from four dependencies fetched through
 * self.a. Only the GetRequestPolicy lookup carries a b_2 argument, built from "init_req".
 */
package di

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import df.a_2
import ef.b_2
import gf.c_2

object TriggerAndroidInitializationCompletedRequestDefinition :
    Function2<c_2, a_2, TriggerAndroidInitializationCompletedRequest> {

    override fun invoke(
        self: c_2,
        it: a_2
    ): TriggerAndroidInitializationCompletedRequest {
        // The four lookups are positional, run in written order and must match the constructor's
        // parameter order. The policy here is requested with "init_req", while the privacy update
        // path requests "other_req".
        return TriggerAndroidInitializationCompletedRequest(
            self.a(null, GetInitializationCompletedRequest::class, null) as GetInitializationCompletedRequest,
            self.a(null, GetRequestPolicy::class, b_2("init_req")) as GetRequestPolicy,
            self.a(null, GatewayClient::class, null) as GatewayClient,
            self.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent
        )
    }

}
