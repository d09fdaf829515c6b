// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (SDK not served): the member the app calls.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql;

public abstract class AppLovinNativeAdImpl {
    public static Object z(r.a_2 target, ql value) {
        throw new UnsupportedOperationException("AppLovin SDK is not in this build");
    }
}
