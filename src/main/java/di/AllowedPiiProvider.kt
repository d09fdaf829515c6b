/*
 * Looks up the DeviceInfoRepository through c_2 with no qualifier, calls its getAllowedPii
 * extension and returns that result typed only as Any?.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getAllowedPii
import df.a_2
import gf.c_2

object AllowedPiiProvider : Function2<c_2, a_2, Any?> {
    override operator fun invoke(`$this$scoped`: c_2, it: a_2) =
        (`$this$scoped`.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository).getAllowedPii()
}
