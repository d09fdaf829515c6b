// Stand-in for the app's shrunk ProductDetails member f (its skuDetailsToken), which billing 5.1.0
// keeps package-private as zzb().
package com.android.billingclient.api

val ProductDetails.f: String
    get() = zzb()
