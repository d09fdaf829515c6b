// Stand-in for the HyBid SDK's Ad model (SDK not served): the member the app calls.
package net.pubnative.lite.sdk.models;

import android.view.View;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public class Ad {
    public static void c(PNAPIContentInfoView view, ContentInfoIconAction action, View clicked) {
        throw new UnsupportedOperationException("HyBid SDK is not in this build");
    }
}
