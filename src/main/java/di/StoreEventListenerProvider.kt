/*
 * Builds a StoreEventListenerFactory around the StoreWebViewEventSender that c_2 returns without a
 * qualifier, creating a new factory on every invoke.
 */
package di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory
import df.a_2
import gf.c_2

object StoreEventListenerProvider : Function2<c_2, a_2, StoreEventListenerFactory>{
override operator fun invoke(`$this$single`: c_2, it: a_2) = StoreEventListenerFactory(
    `$this$single`.a(null, StoreWebViewEventSender::class, null) as StoreWebViewEventSender
    )
}
