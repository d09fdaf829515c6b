/*
 * Runnable that holds an untyped target and an int selector, and on run() casts the target and
 * hands it to one of 18 static methods. Several branches take plain platform or collection types
 * instead of instances of the helper's class, such as a Context, a Map, a WebView or a
 * PendingRequest. The caller must pick a selector whose cast matches the stored object.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.sdk.b_2;
import com.inmobi.ads.controllers.d_2;
import com.inmobi.media.dd_2;
import com.inmobi.media.h2_2$b_2$a;
import com.inmobi.media.j9_2;
import com.inmobi.media.n6_2;
import com.vungle.ads.g_2;
import com.vungle.ads.g_2$a;
import com.vungle.ads.n_2$a;
import com.vungle.ads.y_2;
import com.vungle.ads.y_2$b;

import java.util.Map;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class n_2 implements Runnable {
    public final int b_5;
    public final Object c;

    public n_2(Object obj, int i) {
        this.b_5 = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b_5;
        Object obj = this.c;
        // Values 0 to 16 have explicit branches. Anything else, including negatives, runs the
        // FileLoader branch.
        switch (i) {
            case 0:
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) obj);
                return;
            case 1:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) obj);
                return;
            case 2:
                // The target here is a plain Context handed to a static session-manager method,
                // not a manager instance.
                DtbOmSdkSessionManager.g((Context) obj);
                return;
            case 3:
                b_2.a((b_2) obj);
                return;
            case 4:
                com.applovin.impl.sdk.k.h((com.applovin.impl.sdk.k) obj);
                return;
            case 5:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) obj);
                return;
            case 6:
                d_2.D((d_2) obj);
                return;
            case 7:
                // A raw Map is passed through with no element types checked, so its contents are
                // whatever the creator stored.
                dd_2.a((Map) obj);
                return;
            case 8:
                h2_2$b_2$a.a((WebView) obj);
                return;
            case 9:
                j9_2.a((j9_2) obj);
                return;
            case 10:
                n6_2.c((n6_2) obj);
                return;
            case 11:
                g_2$a.a((g_2) obj);
                return;
            case 12:
                n_2$a.b((com.vungle.ads.n_2) obj);
                return;
            case 13:
                y_2$b.d((y_2) obj);
                return;
            case 14:
                com.vungle.ads.internal.presenter.e_2.a((com.vungle.ads.internal.presenter.e_2) obj);
                return;
            case 15:
                MRAIDView.h((MRAIDView) obj);
                return;
            case 16:
                // The PendingRequest is given to a static PNHttpClient method, so the request
                // object itself is the only state this branch carries.
                PNHttpClient.a((PendingRequest) obj);
                return;
            default:
                FileLoader.c((FileLoader) obj);
                return;
        }
    }
}
