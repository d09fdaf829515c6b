// Stand-in for the app's shrunk BillingResult (billing 5.1.0 keeps its fields private): response
// code (a) and debug message (b).
package com.android.billingclient.api;

public class c_2 {
    public int a;
    public String b;

    public c_2() {
    }

    c_2(BillingResult result) {
        a = result.getResponseCode();
        b = result.getDebugMessage();
    }
}
