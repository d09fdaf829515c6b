/*
 * Pulls an OmFinishSession use case and an AdObject from the scope and returns what
 * omFinishSession makes of the pair, typed as Any.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import parameter.ParametersHolder
import scope.Scope

internal object OmFinishSessionFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val finishSession = p1.get<OmFinishSession>(null, OmFinishSession::class, null)
        // The AdObject is resolved by type alone, so the scope must hold an unqualified AdObject
        // binding.
        val adObject = p1.get<AdObject>(null, AdObject::class, null)
        return omFinishSession(finishSession, adObject)
    }
}
