/*
 * Returns what omImpression builds from the scope's OmImpressionOccurred use case and its
 * AdObject, both resolved by type with no qualifier. The container sees the result only as Any.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omImpression
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import parameter.ParametersHolder
import scope.Scope

internal object OmImpressionFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val omImpressionOccurred = p1.get<OmImpressionOccurred>(null, OmImpressionOccurred::class, null)
        val adObject = p1.get<AdObject>(null, AdObject::class, null)
        return omImpression(omImpressionOccurred, adObject)
    }
}
