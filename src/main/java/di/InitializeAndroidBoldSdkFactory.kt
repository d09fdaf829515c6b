/*
 * Wires up InitializeAndroidBoldSDK, the largest constructor in these factories with fifteen
 * arguments, all resolved from the scope on each call to invoke. Each call builds a new
 * InitializeAndroidBoldSDK. Two lookups carry qualifiers: the dispatcher uses "default_dispatcher"
 * and the request policy uses "init_req". That policy qualifier differs from the "ad_req" used
 * when building AndroidLoad, so the two lookups can return different GetRequestPolicy instances.
 * Every other dependency is looked up by type alone with a null qualifier, and parametersHolder is
 * not read.
 */
package di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object InitializeAndroidBoldSdkFactory : Function2<c_2, a_2, InitializeAndroidBoldSDK> {

    override operator fun invoke(scope: c_2, parametersHolder: a_2): InitializeAndroidBoldSDK {
        // Arguments are positional and each cast fixes the static type passed, so the order of
        // these fifteen lookups must follow the InitializeAndroidBoldSDK constructor exactly. The
        // fifteen types are all distinct, so a reordering that disagrees with the constructor
        // shows up as a type mismatch rather than a silent swap.
        return InitializeAndroidBoldSDK(
            scope.a(null, a0_2::class, b_2("default_dispatcher")) as a0_2,
            scope.a(null, InitializeOMSDK::class, null) as InitializeOMSDK,
            scope.a(null, GetInitializationRequest::class, null) as GetInitializationRequest,
            scope.a(null, GetRequestPolicy::class, b_2("init_req")) as GetRequestPolicy,
            scope.a(null, ClearCache::class, null) as ClearCache,
            scope.a(null, HandleGatewayInitializationResponse::class, null) as HandleGatewayInitializationResponse,
            scope.a(null, GatewayClient::class, null) as GatewayClient,
            scope.a(null, SessionRepository::class, null) as SessionRepository,
            scope.a(null, EventObservers::class, null) as EventObservers,
            scope.a(null, TriggerInitializeListener::class, null) as TriggerInitializeListener,
            scope.a(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
            scope.a(null, DiagnosticEventRepository::class, null) as DiagnosticEventRepository,
            scope.a(null, StorageManager::class, null) as StorageManager,
            scope.a(null, ConfigurationReader::class, null) as ConfigurationReader,
            scope.a(null, SDKPropertiesManager::class, null) as SDKPropertiesManager
        )
    }
}
