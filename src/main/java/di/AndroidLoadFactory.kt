/*
 * Creates an AndroidLoad from eight values fetched from the scope, two of which are picked out by
 * string qualifiers rather than by type alone.
 */
package di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.gatewayclient.GatewayClient
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object AndroidLoadFactory : Function2<c_2, a_2, AndroidLoad> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): AndroidLoad {
        // The a0_2 lookup uses the "default_dispatcher" qualifier and the GetRequestPolicy lookup
        // uses "ad_req", so changing either string selects a different registration; every other
        // argument is looked up with a null qualifier, and the positional order must match the
        // constructor.
        return AndroidLoad(
            scope.a(null, a0_2::class, b_2("default_dispatcher")) as a0_2,
            scope.a(null, GetAdRequest::class, null) as GetAdRequest,
            scope.a(null, GetAdPlayerConfigRequest::class, null) as GetAdPlayerConfigRequest,
            scope.a(null, GetRequestPolicy::class, b_2("ad_req")) as GetRequestPolicy,
            scope.a(null, HandleGatewayAdResponse::class, null) as HandleGatewayAdResponse,
            scope.a(null, SessionRepository::class, null) as SessionRepository,
            scope.a(null, GatewayClient::class, null) as GatewayClient,
            scope.a(null, AdRepository::class, null) as AdRepository
        )
    }
}
