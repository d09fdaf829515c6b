/*
 * Builds an ad context by resolving six dependencies from the scope and passing them to
 * getAdContext. The declared result is Any, so whatever consumes this factory gets no static type
 * for it.
 */
package di

import com.unity3d.ads.core.data.model.AdData
import com.unity3d.ads.core.data.model.AdDataRefreshToken
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ImpressionConfig
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.exposure.getAdContext
import com.unity3d.ads.core.domain.om.IsOMActivated
import df.ParametersHolder
import gf.Scope

object AdContextFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The arguments are positional, so their order must match getAdContext's parameter list.
        return getAdContext(
            scope.get<GetAndroidAdPlayerContext>(),
            scope.get<AdData>(),
            scope.get<ImpressionConfig>(),
            scope.get<AdDataRefreshToken>(),
            scope.get<IsOMActivated>(),
            scope.get<AdObject>()
        )
    }
}
