/*
 * Launches a purchase for one BuyModel once the confirm dialog returns 1. invoke wraps the model's
 * product details and offer token into a single b_2.a_2 entry, validates it, and fills a b_2
 * builder whose SKU, account and update fields stay empty. It then works on
 * activity.inAppBilling.billingClient. A fixed chain of checks on its Boolean members may stop the
 * call early. Otherwise it builds a request Bundle, submits a BuyIntentCallable or
 * QueryBuyIntentCallable through X, and hands the result's BUY_INTENT to ProxyBillingActivity.
 * Failures inside the client block log a BillingEvents entry through h and pass the result to U;
 * the outer R() check only writes to Log.
 */
package app.buy.observers

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.billing.logging.BillingEvents
import app.billing.tasks.BuyIntentCallable
import app.billing.tasks.QueryBuyIntentCallable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.f
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.model.BuyModel
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Holds the item to buy and the activity. The activity supplies the billing client, the intent
 * read for PROXY_PACKAGE, and the context that starts ProxyBillingActivity.
 */
class BuyFlowLauncher(
    val model : BuyModel,
    val activity : BuyActivity,
    ) : (Int) -> Unit {
    /**
     * Any dialogResult other than 1 returns before anything is built or logged, so dismissing the
     * dialog has no side effect here.
     */
    override fun invoke(dialogResult: Int) {
        if (dialogResult != 1) return
        // A model without product details ends the call silently: nothing is logged and U is not
        // called.
        val productDetails = model.productDetails
        if (productDetails != null) {
            // The params object from a_3() has its a and b filled in before b_2.a_2 wraps it.
            val params = b_2.a_2.a_3()
            params.a = productDetails
            // When the product has no one-time offer, params.b is not assigned here and reaches
            // the offerToken check below as a_3() left it.
            if (productDetails.oneTimePurchaseOfferDetails != null) {
                params.b = productDetails.oneTimePurchaseOfferDetails!!.zza()
            }
            // Both required-field checks run before the entry is built, each given the field and a
            // message naming it.
            zzm.zzc(params.a, "ProductDetails is required for constructing ProductDetailsParams.")
            zzm.zzc(params.b, "offerToken is required for constructing ProductDetailsParams.")

            val productDetailsParamsList = listOf(
                b_2.a_2(params)
            )
            // The list holds exactly one entry. So the type loop never compares types, and the
            // package loop compares the entry's package with itself. Neither can throw unless more
            // params are added here.
            val productDetailsParamsCopy = ArrayList(productDetailsParamsList)
            // isEmpty is kept for builder.a below; with the one-entry list it is false, so this
            // exception cannot fire.
            val isEmpty = productDetailsParamsCopy.isEmpty()
            if (isEmpty) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            // firstParams is the reference entry for both the type check and the package check
            // that follow.
            val firstParams = productDetailsParamsCopy[0]
            // The loop rejects a null entry. From index 1 on, it also rejects any entry whose
            // productType differs from the first unless that type is play_pass_subs.
            for (i in 0 until productDetailsParamsCopy.size) {
                val currentParams = productDetailsParamsCopy[i]
                // A null entry is rejected before its type is read; the one entry built above is
                // not null.
                if (currentParams == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    val currentProductDetails = currentParams.a
                    if (!currentProductDetails.productType.equals(firstParams.a.productType) && !currentProductDetails.productType.equals(
                            "play_pass_subs"
                        )
                    ) {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            // The package name comes from the first entry; the loop skips the comparison whenever
            // either side is a play_pass_subs product.
            val packageName: String =
                firstParams.a.zza()
            for (productDetailsParams in productDetailsParamsCopy) {
                val firstProductDetails = firstParams.a
                if (!firstProductDetails.productType.equals("play_pass_subs") && !productDetailsParams.a.productType.equals(
                        "play_pass_subs"
                    )
                    && !packageName.equals(productDetailsParams.a.zza())
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            // From here the builder collects all request options; its fields decide hasExtraParams
            // and which Bundle keys are written.
            val builder = b_2()

            // builder.a is true whenever the first product carries a non-empty packageName. It
            // counts toward hasExtraParams below, so such products also need client flag m.
            builder.a = !isEmpty && !productDetailsParamsCopy[0].a.zza().isEmpty()
            builder.b = null
            builder.c = null
            // Both checks are given null, so noOldPurchaseToken and noOldPurchaseId are true and
            // the exception below is never thrown.
            val noOldPurchaseToken: Boolean = TextUtils.isEmpty(null)
            val noOldPurchaseId: Boolean = TextUtils.isEmpty(null)
            if (!noOldPurchaseToken || !noOldPurchaseId) {
                val noExternalTransactionId = TextUtils.isEmpty(null)
                if (!noExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
            }
            // The update params are all null or 0, so builder.d adds nothing to hasExtraParams. No
            // prorationMode, oldSkuPurchaseToken or originalExternalTransactionId key is written.
            val subscriptionUpdateParams = b_2.b_3()
            subscriptionUpdateParams.a = null
            subscriptionUpdateParams.c = 0
            subscriptionUpdateParams.d = 0
            subscriptionUpdateParams.b = null
            builder.d = subscriptionUpdateParams
            // builder.f is an empty list, so skuDetailsList below is empty and every SkuDetails
            // branch is skipped. builder.g set to false keeps isOfferPersonalizedByDeveloper out
            // of the Bundle.
            builder.f = ArrayList()
            builder.g = false
            // builder.e is the result of zzu.zzk on the copied list, cast to the ProductDetails
            // params list that the later checks and loop read.
            builder.e = zzu.zzk(productDetailsParamsCopy) as List<b_2.a_2>
            // Inside with and run, unqualified names such as h, U, X, k and m are looked up on
            // billingClient first, then on inAppBilling.
            with(activity.inAppBilling) {
                val billingClient = billingClient
                // If billingClient is null or R() returns anything but true, only a debug line is
                // written. U is not called and no BillingEvents entry is logged.
                if (billingClient?.R() != true) {
                    Log.d("InAppBilling", "queryProductDetails: BillingClient is not ready")

                } else {
                    billingClient?.run {
                        // R() is asked again inside run. This branch, which reports f_2.j through
                        // h and U, only runs if the answer changed since the outer check.
                        if (!R()) {
                            val notReadyResult = f_2.j
                            h.log(BillingEvents.create(2, 2, notReadyResult))
                            U(notReadyResult)
                        } else {
                            // skuDetailsList copies builder.f, which is empty, so its size checks
                            // below never pass.
                            val skuDetailsList = ArrayList<SkuDetails>()
                            skuDetailsList.addAll(builder.f)
                            val purchaseParamsList = builder.e
                            // A non-null firstSkuDetails leads straight to a NullPointerException,
                            // so only a request with no SkuDetails continues past this point.
                            val firstSkuDetails = zzz.zza(skuDetailsList, null) as SkuDetails?
                            val firstProductParams =
                                zzz.zza(purchaseParamsList, null) as b_2.a_2?
                            if (firstSkuDetails != null) {
                                throw NullPointerException()
                            }
                            // The !! throws if no first ProductDetails entry was obtained; this
                            // entry's product id and type are what both callables receive.
                            val firstProduct = firstProductParams!!.a
                            val productSku = firstProduct.productId
                            val productType = firstProduct.productType
                            // k is only consulted when the product's type is subs; a one-time
                            // product skips this branch.
                            if (productType.equals("subs") && !k) {
                                zzb.zzo(
                                    "BillingClient",
                                    "Current client doesn't support subscriptions."
                                )
                                val subscriptionsResult = f_2.l
                                h.log(BillingEvents.create(9, 2, subscriptionsResult))
                                U(subscriptionsResult)
                            } else {
                                // Any extra purchase parameter counts, including builder.a set
                                // from the package name above.
                                val hasExtraParams: Boolean =
                                    (builder.b != null || builder.c != null
                                            || builder.d.b != null
                                            || (builder.d.c != 0 || builder.d
                                        .d != 0)
                                            || builder.a || builder.g)

                                // The checks run in a fixed order: subscriptions, extra params,
                                // multi-item, then ProductDetails. Only the first that fails
                                // reports, with event code 9, 18, 19 or 20.
                                if (hasExtraParams && !m) {
                                    zzb.zzo(
                                        "BillingClient",
                                        "Current client doesn't support extra params for buy intent."
                                    )
                                    val extraParamsResult = f_2.f
                                    h.log(BillingEvents.create(18, 2, extraParamsResult))
                                    U(extraParamsResult)
                                } else if (skuDetailsList.size > 1 && !q) {
                                    // skuDetailsList is empty on this path, so this multi-item
                                    // branch never runs.
                                    zzb.zzo(
                                        "BillingClient",
                                        "Current client doesn't support multi-item purchases."
                                    )
                                    val multiItemResult = f_2.m
                                    h.log(BillingEvents.create(19, 2, multiItemResult))
                                    U(multiItemResult)
                                } else if (purchaseParamsList.isNotEmpty() && !r) {
                                    // purchaseParamsList holds the one entry here, so this check
                                    // fails whenever r is false; r is needed for every purchase
                                    // this class makes.
                                    zzb.zzo(
                                        "BillingClient",
                                        "Current client doesn't support purchases with ProductDetails."
                                    )
                                    val productDetailsResult = f_2.o
                                    h.log(BillingEvents.create(20, 2, productDetailsResult))
                                    U(productDetailsResult)
                                } else {
                                    // m picks the full Bundle request over the plain query. A
                                    // non-empty package name makes hasExtraParams true, so such
                                    // products only get here with m set.
                                    val extraParamsSupported = m
                                    // handler is d, passed to X along with whichever callable is
                                    // built.
                                    val handler = d
                                    val future: Future<*>
                                    if (extraParamsSupported) {
                                        val pendingPurchasesEnabled = n
                                        val alternativeBillingEnabled = u
                                        val bundle = Bundle()
                                        val playLibrary = c
                                        // The library version string is written unconditionally,
                                        // before any optional key.
                                        bundle.putString("playBillingLibraryVersion", playLibrary)
                                        // The value in builder.d.d wins over builder.d.c. For
                                        // example, d = 0 and c = 2 would put 2. Both are 0 here,
                                        // so no prorationMode key is added.
                                        val replaceProrationMode: Int =
                                            builder.d.d
                                        if (replaceProrationMode != 0) {
                                            bundle.putInt("prorationMode", replaceProrationMode)
                                        } else {
                                            val oldProrationMode = builder.d.c
                                            if (oldProrationMode != 0) {
                                                bundle.putInt("prorationMode", oldProrationMode)
                                            }
                                        }
                                        // Optional string keys are written only for non-empty
                                        // values, so null and "" are handled alike.
                                        if (!TextUtils.isEmpty(builder.b)) {
                                            bundle.putString("accountId", builder.b)
                                        }
                                        if (!TextUtils.isEmpty(builder.c)) {
                                            bundle.putString(
                                                "obfuscatedProfileId",
                                                builder.c
                                            )
                                        }
                                        if (builder.g) {
                                            bundle.putBoolean(
                                                "isOfferPersonalizedByDeveloper",
                                                true
                                            )
                                        }
                                        // TextUtils.isEmpty(null) is true, so this and the similar
                                        // null checks for oldSkuPurchaseId, paymentsPurchaseParams
                                        // and accountName never add their keys.
                                        if (!TextUtils.isEmpty(null)) {
                                            val skuList = ArrayList<String?>(listOf(null))
                                            bundle.putStringArrayList("skusToReplace", skuList)
                                        }
                                        // builder.d.a and builder.d.b are null, so neither of
                                        // these two keys is added.
                                        if (builder.d.a != null && !TextUtils.isEmpty(
                                                builder.d.a)) {
                                            bundle.putString(
                                                "oldSkuPurchaseToken",
                                                builder.d.a
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null)
                                        }
                                        if (builder.d.b != null && !TextUtils.isEmpty(
                                                builder.d.b)) {
                                            bundle.putString(
                                                "originalExternalTransactionId",
                                                builder.d.b
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null)
                                        }
                                        // n and u each add one boolean key; n also selects API
                                        // version 9 below when neither of the first two cases
                                        // applies.
                                        if (pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true)
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle.putBoolean("enableAlternativeBilling", true)
                                        }
                                        // With an empty skuDetailsList this branch is skipped and
                                        // the ProductDetails branch below runs.
                                        if (!skuDetailsList.isEmpty()) {
                                            val tokens = ArrayList<String>()
                                            val skuIter = skuDetailsList.iterator()
                                            if (skuIter.hasNext()) {
                                                skuIter.next()
                                                throw NullPointerException()
                                            }
                                            if (!tokens.isEmpty()) {
                                                bundle.putStringArrayList(
                                                    "skuDetailsTokens",
                                                    tokens
                                                )
                                            }
                                            if (skuDetailsList.size > 1) {
                                                val extraSkus =
                                                    ArrayList<String>(skuDetailsList.size - 1)
                                                val extraSkuTypes =
                                                    ArrayList<String>(skuDetailsList.size - 1)
                                                for (i in 1 until skuDetailsList.size) {
                                                    skuDetailsList[i]
                                                    throw NullPointerException()
                                                }
                                                bundle.putStringArrayList(
                                                    "additionalSkus",
                                                    extraSkus
                                                )
                                                bundle.putStringArrayList(
                                                    "additionalSkuTypes",
                                                    extraSkuTypes
                                                )
                                            }
                                        } else {
                                            // Capacity is size - 1. purchaseParamsList is
                                            // non-empty here (the "Details of the products" check
                                            // guards it), so this is at least 0; an empty list
                                            // would make ArrayList throw on -1.
                                            val extraSkus =
                                                ArrayList<String>(purchaseParamsList.size - 1)
                                            val extraSkuTypes =
                                                ArrayList<String>(purchaseParamsList.size - 1)
                                            // skuDetailsTokens and serializedDocIds take only
                                            // non-empty values. offerIdTokens takes one entry per
                                            // product, so its length equals purchaseParamsList's.
                                            val skuDetailsTokens = ArrayList<String>()
                                            val offerIdTokens = ArrayList<String>()
                                            val serializedDocIds = ArrayList<String>()
                                            var i = 0
                                            // The loop visits each entry once, in list order, and
                                            // only the bound check ends it.
                                            while (true) {
                                                if (i >= purchaseParamsList.size) {
                                                    break
                                                }
                                                val productParams = purchaseParamsList[i]
                                                val productDetails =
                                                    productParams.a
                                                val skuDetailsToken =
                                                    productDetails.f
                                                // productDetails.f is added only when non-empty, so
                                                // a product without it leaves the skuDetailsTokens
                                                // key out.
                                                if (skuDetailsToken.isNotEmpty()) {
                                                    skuDetailsTokens.add(skuDetailsToken)
                                                }
                                                offerIdTokens.add(productParams.b)
                                                // A null from zzc() becomes an empty string, which
                                                // the check below then skips.
                                                val serializedDocId: String =
                                                    productDetails.zzc() ?: ""
                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                    serializedDocIds.add(serializedDocId)
                                                }
                                                // Entry 0 is sent separately as
                                                // productSku/productType, so only later entries
                                                // go to additionalSkus. Three products give two
                                                // additionalSkus and two additionalSkuTypes.
                                                if (i > 0) {
                                                    // For entries after the first, the id and type are
                                                    // read back from the list by index, keeping
                                                    // extraSkus and extraSkuTypes the same length.
                                                    val productId =
                                                        purchaseParamsList[i].a.productId
                                                    extraSkus.add(productId)
                                                    val extraProductType =
                                                        purchaseParamsList[i].a.productType
                                                    extraSkuTypes.add(extraProductType)
                                                }
                                                i++
                                            }
                                            // This key is always present on the ProductDetails
                                            // path, so the offer-id check below requires flag o for
                                            // every such purchase.
                                            bundle.putStringArrayList(
                                                "SKU_OFFER_ID_TOKEN_LIST",
                                                offerIdTokens
                                            )
                                            // skuDetailsTokens is written only when some product
                                            // supplied a non-empty f.
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList(
                                                    "skuDetailsTokens",
                                                    skuDetailsTokens
                                                )
                                            }
                                            // The doc id list key is written only when at least
                                            // one product supplied a non-empty value.
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList(
                                                    "SKU_SERIALIZED_DOCID_LIST",
                                                    serializedDocIds
                                                )
                                            }
                                            // With one product the loop never reaches i > 0, so
                                            // extraSkus stays empty and neither additional key is
                                            // written.
                                            if (!extraSkus.isEmpty()) {
                                                bundle.putStringArrayList(
                                                    "additionalSkus",
                                                    extraSkus
                                                )
                                                bundle.putStringArrayList(
                                                    "additionalSkuTypes",
                                                    extraSkuTypes
                                                )
                                            }
                                        }
                                        val offerIdFlag =
                                            bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                        val offerIdSupportFlag = o
                                        // If o is false, the call stops here after the Bundle is
                                        // built but before any request, reporting f_2.n with event
                                        // code 21.
                                        if (offerIdFlag && !offerIdSupportFlag) {
                                            val offerIdResult = f_2.n
                                            h.log(BillingEvents.create(21, 2, offerIdResult))
                                            U(offerIdResult)
                                            // return@run leaves only the run block; nothing
                                            // follows it in invoke, so the whole call ends.
                                            return@run
                                        }
                                        if (firstSkuDetails != null) {
                                            throw NullPointerException()
                                        }
                                        // The first product's package name, when non-empty, goes
                                        // into skuPackageName and sets hasSkuPackageName for the
                                        // API version choice.
                                        val firstProductDetails =
                                            firstProductParams.a
                                        val productDetailsPackage =
                                            firstProductDetails.zza()
                                        val hasSkuPackageName: Boolean
                                        if (!TextUtils.isEmpty(productDetailsPackage)) {
                                            bundle.putString(
                                                "skuPackageName",
                                                firstProductDetails.zza()
                                            )
                                            hasSkuPackageName = true
                                        } else {
                                            hasSkuPackageName = false
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null)
                                        }
                                        val intent = activity.intent
                                        // A null intent is only logged; the request still goes
                                        // ahead without proxy keys.
                                        if (intent == null) {
                                            zzb.zzo("BillingClient", "Activity's intent is null.")
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            // A non-empty PROXY_PACKAGE extra adds the proxy
                                            // package and its installed version name. If that
                                            // package is not installed, the version is recorded as
                                            // "package not found".
                                            val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                            bundle.putString("proxyPackage", proxyPackage)
                                            try {
                                                bundle.putString(
                                                    "proxyPackageVersion",
                                                    g.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                                )
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                bundle.putString("proxyPackageVersion", "package not found")
                                            }
                                        }
                                        // Buy intent API version depends on the features the client supports
                                        val apiVersion =
                                            if (r && !purchaseParamsList.isEmpty()) 17
                                            else if (p && hasSkuPackageName) 15
                                            else if (n) 9
                                            else 6
                                        // With r set and one product, the first case applies, so
                                        // apiVersion is 17 on this path. X gets the callable,
                                        // 5000L, null and the handler, and the Future it returns
                                        // is awaited below.
                                        future = X(
                                            BuyIntentCallable(
                                                this@run,
                                                apiVersion,
                                                productSku,
                                                productType,
                                                builder,
                                                bundle
                                            ),
                                            5000L,
                                            null,
                                            handler
                                        )
                                    } else {
                                        // Without m, only the product id and type are sent; the
                                        // Bundle and the builder are not used.
                                        future = X(
                                            QueryBuyIntentCallable(
                                                this@run,
                                                productSku,
                                                productType
                                            ),
                                            5000L,
                                            null,
                                            handler
                                        )
                                    }
                                    try {
                                        // get blocks the thread that called invoke for up to 5000
                                        // ms. The response code and debug message are then both
                                        // read from the returned bundle with the tag
                                        // BillingClient.
                                        val buyIntentBundle =
                                            future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                        val responseCode =
                                            zzb.zzb(buyIntentBundle, "BillingClient")
                                        val debugMessage =
                                            zzb.zzk(buyIntentBundle, "BillingClient")
                                        // Any code other than OK is copied with its debug message
                                        // into a new c_2. That result is logged with event code 3
                                        // and passed to U, and no activity starts.
                                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                                            zzb.zzo(
                                                "BillingClient",
                                                "Unable to buy item, Error response code: $responseCode"
                                            )
                                            val billingResult = c_2()
                                            billingResult.a = responseCode
                                            billingResult.b = debugMessage
                                            h.log(BillingEvents.create(3, 2, billingResult))
                                            U(billingResult)
                                            return@run
                                        }
                                        // On OK, the PendingIntent stored under BUY_INTENT is
                                        // forwarded to ProxyBillingActivity, started from the
                                        // buying activity.
                                        val intent = Intent(
                                            activity,
                                            ProxyBillingActivity::class.java
                                        )
                                        // If the bundle lacks BUY_INTENT, getParcelable yields
                                        // null and the extra is put as null; the proxy activity
                                        // still starts.
                                        intent.putExtra(
                                            "BUY_INTENT",
                                            buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                        )
                                        // This is the last step of a successful call; nothing
                                        // reports the success through U here.
                                        activity.startActivity(intent)
                                    } catch (e: TimeoutException) {
                                        // Timeout and cancellation both report f_2.k with event
                                        // code 4. These catches must precede catch Exception,
                                        // which would otherwise take them.
                                        zzb.zzp(
                                            "BillingClient",
                                            "Time out while launching billing flow. Try to reconnect",
                                            e
                                        )
                                        val timeoutResult = f_2.k
                                        h.log(BillingEvents.create(4, 2, timeoutResult))
                                        U(timeoutResult)
                                    } catch (e: CancellationException) {
                                        zzb.zzp(
                                            "BillingClient",
                                            "Time out while launching billing flow. Try to reconnect",
                                            e
                                        )
                                        val cancelResult = f_2.k
                                        h.log(BillingEvents.create(4, 2, cancelResult))
                                        U(cancelResult)
                                    } catch (e: Exception) {
                                        // Everything else thrown in the try reports f_2.j with
                                        // event code 5. That includes a null buyIntentBundle at
                                        // the !! and a failing startActivity.
                                        zzb.zzp(
                                            "BillingClient",
                                            "Exception while launching billing flow. Try to reconnect",
                                            e
                                        )
                                        val exceptionResult = f_2.j
                                        h.log(BillingEvents.create(5, 2, exceptionResult))
                                        U(exceptionResult)
                                    }
                                }
                            }
                        }
                    }

                }

            }

        }
    }
}
