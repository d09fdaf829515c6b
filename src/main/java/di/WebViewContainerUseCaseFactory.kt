/*
 * Creates an AndroidGetWebViewContainerUseCase from a Context, a web view client, an
 * error-diagnostics sender and two dispatchers.
 */
package di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object WebViewContainerUseCaseFactory : Function2<c_2, a_2, AndroidGetWebViewContainerUseCase> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): AndroidGetWebViewContainerUseCase {
        // The last two arguments share the type a0_2 and differ only by qualifier, main before
        // default, so swapping them would still compile but pass each dispatcher to the other's
        // parameter.
        return AndroidGetWebViewContainerUseCase(
            scope.a(null, Context::class, null) as Context,
            scope.a(null, AndroidWebViewClient::class, null) as AndroidWebViewClient,
            scope.a(null, SendWebViewClientErrorDiagnostics::class, null) as SendWebViewClientErrorDiagnostics,
            scope.a(null, a0_2::class, b_2("main_dispatcher")) as a0_2,
            scope.a(null, a0_2::class, b_2("default_dispatcher")) as a0_2
        )
    }
}
