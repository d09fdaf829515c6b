/*
 * Works like the allowed-PII reader, but calls the setAllowedPii extension on the
 * DeviceInfoRepository it looks up and returns that result untyped.
 */
package di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.setAllowedPii
import df.a_2
import gf.c_2

object AllowedPiiSetter : Function2<c_2, a_2, Any?> {
    override operator fun invoke(`$this$scoped`: c_2, it: a_2) =
        (`$this$scoped`.a(null, DeviceInfoRepository::class, null) as DeviceInfoRepository).setAllowedPii()
}
