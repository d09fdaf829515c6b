/*
 * Builds an AndroidRefresh for the dependency container. Each call pulls four collaborators out of
 * the given scope and passes them to the constructor in the order that constructor declares.
 */
package di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import coroutines.CoroutineDispatcher
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

internal object AndroidRefreshFactory : Function2<Scope, ParametersHolder, AndroidRefresh> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AndroidRefresh {
        // The dispatcher is looked up under the "default_dispatcher" qualifier, so a dispatcher
        // registered under any other name is not picked up here.
        val coroutineDispatcher = p1.get<CoroutineDispatcher>(null, CoroutineDispatcher::class, StringQualifier("default_dispatcher"))
        val getAdDataRefreshRequest = p1.get<GetAdDataRefreshRequest>(null, GetAdDataRefreshRequest::class, null)
        val getRequestPolicy = p1.get<GetRequestPolicy>(null, GetRequestPolicy::class, StringQualifier("ad_req"))
        val gatewayClient = p1.get<GatewayClient>(null, GatewayClient::class, null)
        return AndroidRefresh(coroutineDispatcher, getAdDataRefreshRequest, getRequestPolicy, gatewayClient)
    }
}
