/*
 * Runnable that defers one of 23 calls until it is run, for example on a handler or an executor.
 * The constructor stores a target object and a selector, and run() casts the target to the type
 * that selector expects and invokes the matching method with it. Because the target is held as
 * Object, only the code that builds the instance keeps the selector and target matched. A wrong
 * pairing surfaces as a ClassCastException when run() executes, not at construction.
 */
package com.amazon.device.ads;

import com.applovin.impl.gb_2;
import com.applovin.impl.o9_2;
import com.applovin.impl.og;
import com.applovin.impl.s9_2;
import com.applovin.impl.t9_2;
import com.applovin.impl.wm;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.c0_2;
import com.inmobi.media.d6_2;
import com.inmobi.media.e9_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.w7_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.n_2$a;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import payload.AdPayload;

public final class l_2 implements Runnable {
    public final int b;
    public final Object c;

    public l_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object obj = this.c;
        // Each branch returns right after its single call. Values 0 to 21 map to explicit cases,
        // and every other value lands in the default end-card branch.
        switch (i) {
            case 0:
                DTBAdMRAIDController.a((DTBAdMRAIDController) obj);
                return;
            case 1:
                DTBAdRequest.c((DTBAdRequest) obj);
                return;
            case 2:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) obj);
                return;
            case 3:
                gb_2.e((gb_2) obj);
                return;
            case 4:
                o9_2.G((o9_2) obj);
                return;
            case 5:
                og.q((og) obj);
                return;
            case 6:
                s9_2.I((s9_2) obj);
                return;
            case 7:
                t9_2.I((t9_2) obj);
                return;
            case 8:
                wm.h((wm) obj);
                return;
            case 9:
                InMobiAudio.a((InMobiAudio) obj);
                return;
            case 10:
                // The nested helper receives the outer controller class a_2 as its argument, not
                // an instance of a_2$f itself.
                a_2$f.a((com.inmobi.ads.controllers.a_2) obj);
                return;
            case 11:
                com.inmobi.ads.controllers.e_2.t((com.inmobi.ads.controllers.e_2) obj);
                return;
            case 12:
                // Here the stored object must be an AdPayload, passed to c0_2's static method
                // rather than to a method of its own class.
                c0_2.a((AdPayload) obj);
                return;
            case 13:
                d6_2.b((d6_2) obj);
                return;
            case 14:
                e9_2.D((e9_2) obj);
                return;
            case 15:
                m1_2.g((m1_2) obj);
                return;
            case 16:
                w7_2.a((w7_2) obj);
                return;
            case 17:
                LoadOperationState.a((LoadOperationState) obj);
                return;
            case 18:
                ScarBannerContainer.a((ScarBannerContainer) obj);
                return;
            case 19:
                ((IUnityAdsInitializationListener) obj).onInitializationComplete();
                return;
            case 20:
                n_2$a.e((com.vungle.ads.n_2) obj);
                return;
            case 21:
                MRAIDView.d((MRAIDView) obj);
                return;
            default:
                HyBidEndCardView.e((HyBidEndCardView) obj);
                return;
        }
    }
}
