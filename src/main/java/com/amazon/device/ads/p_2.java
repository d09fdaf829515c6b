/*
 * Runnable that picks one of twelve actions by its int selector and applies it to the stored
 * object. Most branches delegate to a static method. Two carry their own logic: one clears a
 * FlagState's active flag, and one logs a slow intent and completes that request's task. The
 * stored object must match the type the selector expects.
 */
package com.amazon.device.ads;

import android.util.Log;

import com.inmobi.media.b0_2;
import com.inmobi.media.d6_2;
import com.inmobi.media.eb_2;
import com.inmobi.media.m1_2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import messaging.ServiceBinding;

import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import state.FlagState;

public final class p_2 implements Runnable {
    public final int b;
    public final Object c;

    public p_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object obj = this.c;
        switch (i) {
            case 0:
                DTBAdMRAIDInterstitialController.h((DTBAdMRAIDInterstitialController) obj);
                return;
            case 1:
                com.applovin.impl.sdk.k.s((com.applovin.impl.sdk.k) obj);
                return;
            case 2:
                FlagState flagState = (FlagState) obj;
                // Worked cases: active true and cancelled true gives false; active true and
                // cancelled false stays true; active false stays false whatever cancelled holds.
                boolean wasActive = flagState.active;
                // Clears the active flag once cancelled is set.
                flagState.active = wasActive && (!flagState.cancelled) && wasActive;
                return;
            case 3:
                ServiceBinding.IntentRequest request = (ServiceBinding.IntentRequest) obj;
                String action = request.intent.getAction();
                // The 61 extra capacity is the combined length of the two fixed text pieces (41
                // plus 20). String.valueOf makes a null action count as the four characters of
                // "null".
                StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 61);
                sb.append("Service took too long to process intent: ");
                sb.append(action);
                sb.append(" Releasing WakeLock.");
                Log.w("FirebaseMessaging", sb.toString());
                // trySetResult completes the request's task with null and, unlike setResult, does
                // not throw if the task has already been completed elsewhere.
                request.completion.trySetResult((Object) null);
                return;
            case 4:
                com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) obj);
                return;
            case 5:
                b0_2.a((b0_2) obj);
                return;
            case 6:
                d6_2.c((d6_2) obj);
                return;
            case 7:
                eb_2.c((eb_2) obj);
                return;
            case 8:
                m1_2.f((m1_2) obj);
                return;
            case 9:
                BiddingBaseManager.a((BiddingBaseManager) obj);
                return;
            case 10:
                HyBidLocationManager.c((HyBidLocationManager) obj);
                return;
            // Every selector other than 0 to 10 closes the content-info layout, the same action
            // the neighbouring class's selector 10 performs.
            default:
                ((PNAPIContentInfoView) obj).closeLayout();
                return;
        }
    }
}
