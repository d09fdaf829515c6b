/*
 * Builds a SendPrivacyUpdateRequest by first fetching its three dependencies into locals, in the
 * order shown, then passing them positionally to the constructor.
 */
package di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import df.a_2
import ef.b_2
import gf.c_2

object PrivacyUpdateRequestDefinition : Function2<c_2, a_2, SendPrivacyUpdateRequest> {

    override fun invoke(self: c_2, it: a_2): SendPrivacyUpdateRequest {
        val getPrivacyUpdateRequest = self.a(null, GetPrivacyUpdateRequest::class, null) as GetPrivacyUpdateRequest
        // This requests the GetRequestPolicy matching b_2("other_req"), whereas the
        // initialization-completed definition asks for one with "init_req", so the two paths can
        // be handed different policies.
        val getRequestPolicy = self.a(null, GetRequestPolicy::class, b_2("other_req")) as GetRequestPolicy
        val gatewayClient = self.a(null, GatewayClient::class, null) as GatewayClient

        return SendPrivacyUpdateRequest(getPrivacyUpdateRequest, getRequestPolicy, gatewayClient)
    }
}
