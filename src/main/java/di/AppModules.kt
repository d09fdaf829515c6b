/*
 * Registers the ad SDK's object graph with Koin, so Java callers can reach it as the static field
 * AppModules.appModule. Each single is built at most once per Koin container, lazily on first
 * lookup. Each get() resolves a constructor argument by its type, or by a named qualifier where
 * several definitions share a type. Definitions inside the AdObject scope exist once per open
 * scope rather than globally.
 */
@file:JvmName("AppModules")

package di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import com.unity3d.ads.core.domain.exposure.getScreenWidth
import com.unity3d.ads.core.domain.exposure.getStorage
import com.unity3d.ads.core.domain.exposure.openUrl
import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import com.unity3d.ads.core.domain.exposure.setStorage
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Keeps all the single and scoped definitions together in one module.
 */
@JvmField
val appModule = module {
    /* Singleton */
    single { AndroidAdRepository() }
    // The two named lookups pick specific definitions. The four bare get() calls match by
    // parameter type, so Koin throws at first resolution if any such type has no loaded
    // definition.
    single {
        TransactionEventManager(
            get(named("transaction_scope")),
            get(),
            get(),
            get(),
            get(),
            get(named("iap_transaction.pb"))
        )
    }
    single { CommonGetAdObject(get()) }
    single { CommonGetHeaderBiddingToken(get(), get(), get(), get(), get(), get()) }
    single { CommonGetInitializationState(get()) }
    single { GetCachedAsset(get(), get()) }
    single { GetCommonWebViewBridgeUseCase() }
    single { InitializeStateLoadWeb(get(), get(), get()) }
    single { InitializeStateLoadCache(get()) }

    single { GetAndroidUniversalRequestSharedData(get(), get(), get(), get(), get()) }
    // This resolves the same "iap_transaction.pb" qualifier as TransactionEventManager, so both
    // receive whatever that one named definition provides. "other_req" selects a separate
    // definition.
    single {
        TransactionEventObserver(
            get(),
            get(named("default_dispatcher")),
            get(),
            get(),
            get(named("other_req")),
            get(named("iap_transaction.pb"))
        )
    }

    // Like TransactionEventObserver, this receives the "default_dispatcher" named definition as
    // its second constructor argument.
    single {
        OperativeEventObserver(
            get(),
            get(named("default_dispatcher")),
            get(),
            get(),
            get()
        )
    }
    single { GetInitRequestPolicy(get()) }
    single { UniversalRequestEventSender(get(), get()) }

    // These are resolvable only from a scope opened for an AdObject. Each scope gets its own
    // instances, which are released when that scope closes.
    scope<AdObject> {
        /* Storage */
        scoped { getStorage() }
        scoped { setStorage() }

        /* Privacy */
        scoped { getPrivacyFsm(get()) }

        /* DeviceInfo */
        scoped { getScreenWidth(get()) }

        /* SendOperativeEvent */
        scoped { sendOperativeEvent(get(), get()) }

        /* Open Click URL */
        scoped { openUrl(get()) }
    }
}
