// Stand-in for the app's shrunk table of billing results (billing 5.1.0's package-private zzbc):
// the entries BuyFlowLauncher reports, taken from zzbc.
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 a = new c_2(zzbc.zzl);
    public static final c_2 f = new c_2(zzbc.zzh);
    public static final c_2 j = new c_2(zzbc.zzm);
    public static final c_2 k = new c_2(zzbc.zzn);
    public static final c_2 l = new c_2(zzbc.zzo);
    public static final c_2 m = new c_2(zzbc.zzt);
    public static final c_2 n = new c_2(zzbc.zzu);
    public static final c_2 o = new c_2(zzbc.zzv);
}
