// Stand-in for the app's shrunk BillingFlowParams (billing 5.1.0 keeps its fields private): the
// fields BuyFlowLauncher sets and reads, with ProductDetailsParams (a_2), its builder (a_3) and
// SubscriptionUpdateParams' builder (b_3).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public boolean a;
    public String b;
    public String c;
    public b_3 d;
    public List<a_2> e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public static class a_2 {
        public final ProductDetails a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static class a_3 {
            public ProductDetails a;
            public String b;
        }
    }

    public static class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
