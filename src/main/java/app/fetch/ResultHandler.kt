/*
 * Acts as either a Consumer or a Function depending on kind, and payload holds a different type in
 * each case. With kind 0, accept expects a ThickContent payload and logs whether that campaign was
 * already impressed, while apply expects a TaskCompletionSource and fails it with the given
 * Throwable. With any other kind, accept invokes payload as a function, and apply ignores its
 * input and returns payload as ThickContent. A mismatched payload makes the cast throw.
 */
package app.fetch

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import logging.AppLogger
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ResultHandler(val payload: Any?, val kind: Int) : Function<Any?, Any?>,
    Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val content: CampaignProto.ThickContent = payload as CampaignProto.ThickContent
                val hasImpressed = value as Boolean?

                if (content.payloadCase === CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) AppLogger.debug(
                    String.format(
                        "Already impressed campaign %s ? : %s", content.vanillaPayload.campaignName, hasImpressed
                    )
                )

                else if (content.payloadCase === CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) AppLogger.debug(
                    String.format(
                        "Already impressed experiment %s ? : %s", content.experimentalPayload.campaignName, hasImpressed
                    )
                )
            }

            else -> (payload as (Any?) -> Any?).invoke(value)
        }
    }

    override fun apply(value: Any): Any? {
        when (kind) {
            0 -> {
                val source: TaskCompletionSource<Any> = payload as TaskCompletionSource<Any>
                val error = value as Throwable
                // A Throwable that is not an Exception, such as an Error, is wrapped in
                // RuntimeException because setException accepts only Exception.
                if (error is Exception) source.setException(error)
                else source.setException(RuntimeException(error))
                return Unit
            }

            else -> return payload as CampaignProto.ThickContent
        }
    }
}
