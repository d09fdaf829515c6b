/*
 * Returns, as Any?, the result of sendPrivacyUpdateRequest called with the
 * SendPrivacyUpdateRequest that self.a yields, a type that PrivacyUpdateRequestDefinition in this
 * package also constructs.
 */
package di

import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import df.a_2
import gf.c_2

object SendPrivacyUpdateRequestDefinition : Function2<c_2, a_2, Any?> {

    override fun invoke(self: c_2, it: a_2): Any? {
        return sendPrivacyUpdateRequest(
            self.a(null, SendPrivacyUpdateRequest::class, null) as SendPrivacyUpdateRequest
        )
    }
}
