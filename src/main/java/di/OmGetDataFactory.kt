/*
 * Resolves GetOmData from the scope and returns the result of omGetData applied to it, exposed to
 * the container only as Any.
 */
package di

import com.unity3d.ads.core.domain.exposure.omGetData
import com.unity3d.ads.core.domain.om.GetOmData
import parameter.ParametersHolder
import scope.Scope

internal object OmGetDataFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val getOmData = p1.get<GetOmData>(null, GetOmData::class, null)
        return omGetData(getOmData)
    }
}
