/*
 * Builds an AndroidExecuteAdViewerRequest from the HttpClient and from the CoroutineDispatcher
 * registered under the "io_dispatcher" name in the Koin scope.
 */
package di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ExecuteAdViewerRequestSingle: Function2<Scope, ParametersHolder, AndroidExecuteAdViewerRequest> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): AndroidExecuteAdViewerRequest {
    // The StringQualifier picks one CoroutineDispatcher by name, and other definitions in this
    // package ask for "default_dispatcher" and "main_dispatcher". A missing name makes get throw.
    return AndroidExecuteAdViewerRequest(
      ioDispatcher = scope.get(qualifier = StringQualifier("io_dispatcher"), clazz = CoroutineDispatcher::class),
      httpClient = scope.get(qualifier = null, clazz = HttpClient::class),
    )
  }

}
