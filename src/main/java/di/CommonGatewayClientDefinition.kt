/*
 * Builds a CommonGatewayClient from an HttpClient, a HandleGatewayUniversalResponse, a
 * SendDiagnosticEvent and a SessionRepository, each fetched through self.a by class with no b_2
 * argument.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient
import df.a_2
import gf.c_2

object CommonGatewayClientDefinition : Function2<c_2, a_2, CommonGatewayClient> {

    override fun invoke(self: c_2, it: a_2): CommonGatewayClient {
        // The four lookups are positional and run in written order, so they must stay in the
        // constructor's parameter order.
        return CommonGatewayClient(
            self.a(null, HttpClient::class, null) as HttpClient,
            self.a(null, HandleGatewayUniversalResponse::class, null) as HandleGatewayUniversalResponse,
            self.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
            self.a(null, SessionRepository::class, null) as SessionRepository
        )
    }
}
