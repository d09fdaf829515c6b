/*
 * A single adapter implements several callback interfaces and holds one owner object, and each
 * callback casts that owner to the type it needs. So an instance works only for callbacks whose
 * cast matches the owner it was built with, and a mismatch throws ClassCastException. The heaviest
 * path is run, which logs an in-app message impression and decides whether it counts as a
 * conversion. It then sends the message to every registered listener on the registry's executor.
 */
package app.feedback.callbacks

import actions.Action
import android.util.Log
import com.applovin.impl.adview.t
import com.parse.ParseException
import com.parse.SaveCallback
import deferred.ComponentProvider
import deferred.DeferredComponentProvider
import functions.ActionHandler
import app.fetch.InAppMessageHolder
import app.fetch.InAppMessageRunner
import listeners.TaskSuccessListener
import messages.BannerMessage
import messages.CardMessage
import messages.ImageOnlyMessage
import messages.MessageBase
import messages.MessageType
import messages.ModalMessage
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import net.pubnative.lite.sdk.views.CloseableContainer

class ListenerAdapter(@JvmField val owner: Any) : DeferredComponentProvider.Listener<NativeAnalytics>, Action,
    SaveCallback, HyBidAdvertisingId.Listener, MRAIDView.OnExpandCreativeFailListener,
    CloseableContainer.OnCloseListener {

    override fun onComponentAvailable(provider: ComponentProvider<NativeAnalytics>) {
        // Log level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
        // that tag.
        val target: CrashlyticsHolder = owner as CrashlyticsHolder
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        target.componentRef.set(provider.get())
    }

    /**
     * The handler always gets a string: empty on success, and the exception's text on failure.
     */
    override fun done(e: ParseException?) {
        @Suppress("UNCHECKED_CAST")
        val listener: ActionHandler<String, *> = owner as ActionHandler<String, *>
        if (e == null) {
            listener("")
        } else {
            listener(e.toString())
        }
    }

    override fun onHyBidAdvertisingIdFinish(aid: String?, optOut: Boolean?) {
        DeviceInfo.a(owner as DeviceInfo, aid, optOut)
    }

    override fun onExpandFailed() {
        AdFeedbackView.a(owner as AdFeedbackView)
    }

    override fun onClose() {
        val target: HyBidRewardedActivity = owner as HyBidRewardedActivity
        target.closeButtonClicked()
    }

    /**
     * A message with suppressImpressions set skips the id fetch and the impression event, but
     * listeners are still notified below.
     */
    override fun run() {
        val target: InAppMessageHolder = owner as InAppMessageHolder
        val controller: InAppMessageRunner = target.runner
        val message: MessageBase = target.message
        if (!message.metadata.suppressImpressions) {
            controller.idProvider.getId().addOnSuccessListener(
                controller.executor,
                TaskSuccessListener(controller, message)
            )
            // A card counts only when both its primary and secondary actions exist. For example, a
            // card with only a primary action gives true && false = false. The other known types
            // count when their single action exists, and any other type logs an error and counts
            // as false.
            val countImpressionAsConversion: Boolean = when (message.messageType) {
                MessageType.CARD -> {
                    val hasActionUrl: Boolean = !InAppMessageRunner.hasNoAction((message as CardMessage).primaryAction)
                    val hasButton: Boolean = !InAppMessageRunner.hasNoAction(message.secondaryAction)
                    hasActionUrl && hasButton
                }
                MessageType.MODAL -> {
                    !InAppMessageRunner.hasNoAction((message as ModalMessage).action)
                }
                MessageType.BANNER -> {
                    !InAppMessageRunner.hasNoAction((message as BannerMessage).action)
                }
                MessageType.IMAGE_ONLY -> {
                    !InAppMessageRunner.hasNoAction((message as ImageOnlyMessage).action)
                }
                else -> {
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.")
                    false
                }
            }
            controller.logEvent(message, "fiam_impression", countImpressionAsConversion)
        }
        val registry = controller.listenerRegistry
        // Each listener gets its own task on the registry executor, so they are not run on the
        // calling thread.
        for (entry in registry.listeners.values) {
            registry.executor.execute(t(8, entry, message))
        }
    }
}
