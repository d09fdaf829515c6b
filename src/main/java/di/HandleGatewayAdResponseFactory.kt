/*
 * Wires a HandleGatewayAndroidAdResponse for Koin from fourteen collaborators pulled out of the
 * calling scope: repositories, web view and ad viewer use cases, diagnostic and operative event
 * helpers, the AdPlayerScope and the dispatcher named "default_dispatcher". Every dependency comes
 * from the scope, and parametersHolder contributes nothing.
 */
package di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Koin calls invoke with the scope the definition is being resolved in. The object holds no state,
 * so the same instance can serve every resolution.
 */
object HandleGatewayAdResponseFactory: Function2<Scope, ParametersHolder, HandleGatewayAndroidAdResponse> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): HandleGatewayAndroidAdResponse {
    // Named arguments are evaluated top to bottom, so the lookups run in the listed order on each
    // call. If any one of the types lacks a definition, get throws partway through and nothing is
    // constructed. The container use case is requested by the AndroidGetWebViewContainerUseCase
    // class itself and executeAdViewerRequest by ExecuteAdViewerRequest, so bindings must exist
    // under those exact classes.
    return HandleGatewayAndroidAdResponse(
      adRepository = scope.get(qualifier = null, clazz = AdRepository::class),
      getWebViewContainerUseCase = scope.get(qualifier = null, clazz = AndroidGetWebViewContainerUseCase::class),
      getWebViewBridgeUseCase = scope.get(qualifier = null, clazz = GetWebViewBridgeUseCase::class),
      defaultDispatcher = scope.get(qualifier = StringQualifier("default_dispatcher"), clazz = CoroutineDispatcher::class),
      deviceInfoRepository = scope.get(qualifier = null, clazz = DeviceInfoRepository::class),
      handleInvocationsFromAdViewer = scope.get(qualifier = null, clazz = HandleInvocationsFromAdViewer::class),
      sessionRepository = scope.get(qualifier = null, clazz = SessionRepository::class),
      campaignRepository = scope.get(qualifier = null, clazz = CampaignRepository::class),
      executeAdViewerRequest = scope.get(qualifier = null, clazz = ExecuteAdViewerRequest::class),
      sendDiagnosticEvent = scope.get(qualifier = null, clazz = SendDiagnosticEvent::class),
      getOperativeEventApi = scope.get(qualifier = null, clazz = GetOperativeEventApi::class),
      getLatestWebViewConfiguration = scope.get(qualifier = null, clazz = GetLatestWebViewConfiguration::class),
      adPlayerScope = scope.get(qualifier = null, clazz = AdPlayerScope::class),
      openMeasurementRepository = scope.get(qualifier = null, clazz = OpenMeasurementRepository::class),
    )
  }

}
