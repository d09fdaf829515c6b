// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.ad.b); SDK not served.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public abstract class b_2 {
    public static Object A(b_2 ad, ql value) {
        throw new UnsupportedOperationException("AppLovin SDK is not in this build");
    }
}
