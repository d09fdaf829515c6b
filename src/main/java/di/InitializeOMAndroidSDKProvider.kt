/*
 * Builds InitializeOMAndroidSDK from four lookups without a qualifier: the Android Context, the
 * SendDiagnosticEvent use case, the SessionRepository and the OpenMeasurementRepository.
 */
package di

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import df.a_2
import gf.c_2

object InitializeOMAndroidSDKProvider : Function2<c_2, a_2, InitializeOMAndroidSDK>{
override operator fun invoke(`$this$single`: c_2, it: a_2) = InitializeOMAndroidSDK(
        `$this$single`.a(null, Context::class, null) as Context,
        `$this$single`.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
        `$this$single`.a(null, SessionRepository::class, null) as SessionRepository,
        `$this$single`.a(null, OpenMeasurementRepository::class, null) as OpenMeasurementRepository
    )
}
