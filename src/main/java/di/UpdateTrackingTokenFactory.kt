/*
 * Calls updateTrackingToken with the AdObject resolved from the scope and returns its result as
 * Any?; parametersHolder plays no part.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.updateTrackingToken
import df.a_2
import gf.c_2

object UpdateTrackingTokenFactory : Function2<c_2, a_2, Any?> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): Any? {
        return updateTrackingToken(
            scope.a(null, AdObject::class, null) as AdObject
        )
    }
}
