/*
 * Returns, typed as Any?, the result of sendDiagnosticEvent called with the SendDiagnosticEvent
 * and AdObject fetched through self.a. Either cast throws if its lookup returns null or another
 * type.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import df.a_2
import gf.c_2

object SendDiagnosticEventDefinition : Function2<c_2, a_2, Any?> {

    override fun invoke(self: c_2, it: a_2): Any? {
        return sendDiagnosticEvent(
            self.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
            self.a(null, AdObject::class, null) as AdObject
        )
    }
}
