/*
 * Runnable pairing a stored object with an int selector. run() casts the object to the type for
 * that selector and calls one of twelve methods, returning right after it. The creator must supply
 * a selector that matches the object, or the cast throws when the runnable executes.
 */
package com.amazon.device.ads;

import com.applovin.impl.sdk.d_2;
import com.inmobi.media.e9_2;
import com.inmobi.media.j9_2;
import com.inmobi.media.n6_2;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.g_2;
import com.vungle.ads.g_2$a;
import com.vungle.ads.n_2$a;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class o_2 implements Runnable {
    public final int b;
    public final Object c;

    public o_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object obj = this.c;
        // Selectors 0 to 10 are explicit, and every other value falls through to the FileLoader
        // default.
        switch (i) {
            case 0:
                DTBAdMRAIDInterstitialController.i((DTBAdMRAIDInterstitialController) obj);
                return;
            case 1:
                DtbOmSdkSessionManager.e((DtbOmSdkSessionManager) obj);
                return;
            case 2:
                d_2.a((d_2) obj);
                return;
            case 3:
                e9_2.C((e9_2) obj);
                return;
            case 4:
                j9_2.b((j9_2) obj);
                return;
            case 5:
                n6_2.b((n6_2) obj);
                return;
            case 6:
                ShowOperationState.c((ShowOperationState) obj);
                return;
            case 7:
                g_2$a.f((g_2) obj);
                return;
            case 8:
                n_2$a.a((com.vungle.ads.n_2) obj);
                return;
            case 9:
                com.vungle.ads.internal.presenter.e_2.g((com.vungle.ads.internal.presenter.e_2) obj);
                return;
            case 10:
                ((PNAPIContentInfoView) obj).closeLayout();
                return;
            default:
                FileLoader.b((FileLoader) obj);
                return;
        }
    }
}
