/*
 * Returns whatever refreshAdData yields for a Refresh and an AdObject from the scope; the return
 * type is Any?, so it says nothing about that result.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.exposure.refreshAdData
import df.a_2
import gf.c_2

object RefreshAdDataFactory : Function2<c_2, a_2, Any?> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): Any? {
        return refreshAdData(
            scope.a(null, Refresh::class, null) as Refresh,
            scope.a(null, AdObject::class, null) as AdObject
        )
    }
}
