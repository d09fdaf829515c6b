/*
 * Implements several callback interfaces in one class, choosing behaviour by the interface method
 * called and, for apply and execute, by kind. Each path casts target to the type it needs, so a
 * mismatched target fails with ClassCastException. apply hands target and input to static helpers
 * for kinds 1 and 2 and otherwise walks a Cursor. done passes a Parse save result to a function
 * held in target. useCustomButtonUpdated posts work to the main thread and registers the close
 * indicator with the OM SDK session. test checks whether an in-app messaging campaign is triggered
 * by the event name held in target.
 */
package app.ads

import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.applovin.impl.ql
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.parse.ParseException
import com.parse.SaveCallback
import com.tiklike.app.R
import io.reactivex.functions.Predicate
import q2.h_2
import q4.c_2
import u4.d_2
import u4.t

class AdCallbackHandler(
    val target: Any,
    val kind: Int
) :
    DTBMRAIDCloseButtonListener,
    r.a_2,
    v4.a_2.a_3,
    t.a_2,
    u6.a_2,
    Predicate<Any?>,
    SaveCallback {

    override fun a(bundle: Bundle?) {
        target as s6.a_2
        target.b.a(bundle)
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            1 -> {
                target as b_2
                input as ql?
                b_2.A(target, input)
            }
            2 -> {
                target as r.a_2
                input as ql?
                AppLovinNativeAdImpl.z(target, input)
            }
            else -> {
                target as t
                input as Cursor
                // Rows are read from the cursor's current position onward: column 0 as an int and
                // column 1 as a string, each passed with MAX_RETRIES_REACHED. The cursor is not
                // closed here, and the result is null.
                while (input.moveToNext()) {
                    target.n(
                        input.getInt(0),
                        c_2.a_2.MAX_RETRIES_REACHED,
                        input.getString(1)
                    )
                }

                null
            }
        }
    }

    /**
     * The cast checks only that target is a one-argument function, so a different parameter type
     * fails only when invoked.
     */
    override fun done(e: ParseException?) {
        (target as (ParseException?) -> Unit).invoke(e)
    }

    override fun execute(): Any? {
        return when (kind) {
            3 -> {
                target as d_2
                target.e()
            }
            else -> {
                target as t4.o_2
                // Every id from target.b.i() is passed to target.c.a with 1, and null is returned.
                for (id in target.b.i()) {
                    target.c.a(id, 1)
                }

                null
            }
        }
    }

    override fun useCustomButtonUpdated() {
        target as ApsInterstitialActivity
        // When called on the main thread, the posted runnable runs only after this method returns,
        // so after the obstruction below is registered.
        Handler(Looper.getMainLooper()).post(androidx.activity.b_2(target, 1))
        //ADD CLOSE ICON AS A FRIENDLY OBSTRUCTION TO THE OMSDK SESSION
        try {
            // Registration happens only when target.c() is false and both the ad view and its
            // controller exist. A RuntimeException here is logged, not propagated.
            if (!target.c()) {
                val adView = target.c?.get() as h_2?
                if (adView != null) {
                    val controller = adView.controller
                    if (controller != null) {
                        controller.dtbOmSdkSessionManager?.addFriendlyObstruction(
                            target.findViewById<View>(R.id.mraid_close_indicator),
                            FriendlyObstructionPurpose.CLOSE_AD
                        )
                    }
                }
            }
        } catch (ex: RuntimeException) {
            x2.a_2.b(
                1,
                1,
                " OMSDK : Unable to add close icon as friendly obstruction on geometry change",
                ex
            )
        }
    }

    override fun test(input: Any): Boolean {
        target as String
        input as CampaignProto.ThickContent
        // A test campaign matches ON_FOREGROUND regardless of its triggers.
        if (target == "ON_FOREGROUND" && input.isTestCampaign)
            return true
        for (condition in input.triggeringConditionsList) {
            val trigger = condition.fiamTrigger.toString()
            val event = condition.event.name
            // The first condition whose trigger string or event name equals target logs and
            // returns true. If none matches, the result is false.
            if (target == trigger || target == event) {
                c0.a_2.q("The event $target is contained in the list of triggers")
                return true
            }
        }
        return false
    }
}
