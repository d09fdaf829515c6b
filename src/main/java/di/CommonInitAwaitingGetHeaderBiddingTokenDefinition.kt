/*
 * Builds a CommonInitAwaitingGetHeaderBiddingToken from four dependencies fetched through self.a
 * by class alone: GetHeaderBiddingToken, SendDiagnosticEvent, GetInitializationState and
 * AwaitInitialization.
 */
package di

import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import df.a_2
import gf.c_2

object CommonInitAwaitingGetHeaderBiddingTokenDefinition :
    Function2<c_2, a_2, CommonInitAwaitingGetHeaderBiddingToken> {

    override fun invoke(
        self: c_2,
        it: a_2
    ): CommonInitAwaitingGetHeaderBiddingToken {
        // Named arguments bind each lookup to its own parameter, so these lines can be reordered
        // without changing the wiring. The lookups still run top to bottom, and Kotlin allows the
        // trailing comma.
        return CommonInitAwaitingGetHeaderBiddingToken(
            getHeaderBiddingToken = self.a(null, GetHeaderBiddingToken::class, null) as GetHeaderBiddingToken,
            sendDiagnosticEvent = self.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
            getInitializationState = self.a(null, GetInitializationState::class, null) as GetInitializationState,
            awaitInitialization = self.a(null, AwaitInitialization::class, null) as AwaitInitialization,
        )
    }
}
