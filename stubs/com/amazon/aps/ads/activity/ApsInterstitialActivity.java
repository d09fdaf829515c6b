// Stand-in for Amazon APS's ApsInterstitialActivity (SDK not served): the members the app calls.
package com.amazon.aps.ads.activity;

import android.app.Activity;
import java.lang.ref.WeakReference;

public abstract class ApsInterstitialActivity extends Activity {
    public WeakReference<?> c;

    public abstract boolean c();
}
