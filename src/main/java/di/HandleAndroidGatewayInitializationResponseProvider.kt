/*
 * Assembles the gateway initialization-response handler from four lookups: the
 * TransactionEventManager, the TriggerInitializationCompletedRequest use case, the
 * SessionRepository and an e0_2.
 */
package di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import df.a_2
import ef.b_2
import gd.e0_2
import gf.c_2

object HandleAndroidGatewayInitializationResponseProvider : Function2<c_2, a_2, HandleAndroidGatewayInitializationResponse> {
    override operator fun invoke(`$this$single`: c_2, it: a_2) = HandleAndroidGatewayInitializationResponse(
        `$this$single`.a(null, TransactionEventManager::class, null) as TransactionEventManager,
        `$this$single`.a(null, TriggerInitializationCompletedRequest::class, null) as TriggerInitializationCompletedRequest,
        `$this$single`.a(null, SessionRepository::class, null) as SessionRepository,
        `$this$single`.a(null, e0_2::class, b_2("init_scope")) as e0_2
    )
}
