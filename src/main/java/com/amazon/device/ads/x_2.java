/*
 * Runnable with a target, an argument and a selector. run() casts both values to the types that
 * selector expects and delivers the argument to the target through one of eight calls. The types
 * differ per branch, so the creator must keep target and argument in the order each branch reads.
 */
package com.amazon.device.ads;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2$k;
import com.inmobi.media.j8_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.g_2;

import events.Event;
import events.EventListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

import payload.AdPayload;

public final class x_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public x_2(int i, Object obj, Object argument) {
        this.b = i;
        this.c = obj;
        this.d = argument;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object argument = this.d;
        Object target = this.c;
        switch (i) {
            case 0:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) target, (WebView) argument);
                return;
            case 1:
                // The parameter order is reversed from storage here: the stored argument is the
                // Uri and the stored target is the ImageView.
                ImageViewUtils.f((Uri) argument, (ImageView) target);
                return;
            case 2:
                ((EventListener) ((Map.Entry) target).getKey()).onEvent((Event) argument);
                return;
            case 3:
                InMobiBanner.a((InMobiBanner) target, (AdPayload) argument);
                return;
            case 4:
                a_2$k.a((com.inmobi.ads.controllers.a_2) target, (WeakReference) argument);
                return;
            case 5:
                // The target is passed uncast as Object, while the argument must be the j8_2
                // instance.
                j8_2.a(target, (j8_2) argument);
                return;
            case 6:
                g_2.c((g_2) target, (VungleError) argument);
                return;
            // Every selector outside 0 to 6 is treated as a native-feature request carrying a
            // String argument.
            default:
                MRAIDNativeFeatureProvider.a((MRAIDNativeFeatureProvider) target, (String) argument);
                return;
        }
    }
}
