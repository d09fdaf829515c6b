/*
 * Builds an SDKErrorHandler from an a0_2 requested with b_2("io_dispatcher"), together with an
 * AlternativeFlowReader, a SendDiagnosticEvent and an SDKMetricsSender fetched by class.
 */
package di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object SDKErrorHandlerDefinition : Function2<c_2, a_2, SDKErrorHandler> {

    override fun invoke(self: c_2, it: a_2): SDKErrorHandler {
        // The arguments are positional, so the dispatcher must stay first and the remaining
        // lookups must follow the constructor's parameter order.
        return SDKErrorHandler(
            self.a(null, a0_2::class, b_2("io_dispatcher")) as a0_2,
            self.a(null, AlternativeFlowReader::class, null) as AlternativeFlowReader,
            self.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
            self.a(null, SDKMetricsSender::class, null) as SDKMetricsSender
        )
    }
}
