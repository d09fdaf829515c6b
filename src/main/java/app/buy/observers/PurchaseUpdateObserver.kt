/*
 * Handles purchase updates from the billing client for the buy screen. Each purchased item whose
 * first product id is known is stored on the activity, acknowledged if needed, then checked
 * against its signature, order id and token. A verified purchase adds the selected model's stars,
 * saves them, refreshes the UI, logs an analytics event and uploads the purchase. An unverified
 * one shows a toast and is uploaded with the other flag value, and the progress dialog is shown
 * before either upload.
 */
package app.buy.observers

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.security.Validator
import app.follow.FollowPromotionManager
import app.ui.DialogHelper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.util.PreferenceHelper
import java.io.IOException

/**
 * Observer for purchase updates from billing client.
 */
class PurchaseUpdateObserver(private val activity: BuyActivity) : Observer<Any?> {

    /**
     * A value that is not a List is skipped, and the element type is not checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        (o as? List<Purchase?>)?.let { purchases ->
            // Return if no purchases available
            if (purchases.isEmpty()) return

            // Purchases are handled in list order; null entries, entries with no product and
            // products not in productIds are skipped.
            for (purchase in purchases) {
                purchase?.let { p ->
                    if (p.products.isNotEmpty() && activity.buyViewModel.productIds.contains(p.products[0])) {
                        // Check the purchase state of product
                        if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // This is stored before any check, so the upload reads it from the
                            // activity even when verification fails.
                            activity.purchase = p

                            // Acknowledge the purchase
                            val inAppBilling = activity.inAppBilling
                            val billingClient = inAppBilling.billingClient
                            if (billingClient != null && billingClient.isReady) {
                                if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    // Only unacknowledged purchases are acknowledged, with
                                    // inAppBilling as the listener; pendingPurchase is set
                                    // whenever the client is ready, acknowledged or not.
                                    if (!p.isAcknowledged) {
                                        val params = AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(p.purchaseToken)
                                            .build()
                                        inAppBilling.billingClient?.acknowledgePurchase(params, inAppBilling)
                                    }
                                    inAppBilling.pendingPurchase = p
                                }
                            } else {
                                Log.d("InAppBilling", "queryProductDetails: BillingClient is not ready")
                            }
                            val purchaseData = p.originalJson
                            val signature = p.signature
                            val orderId: String? = p.orderId
                            val purchaseToken = p.purchaseToken
                            // A null order id counts as unverified. Otherwise the signature check
                            // must pass, the order id must contain "GPA" in any case, and the
                            // token must be longer than 25 characters, so a 20-character token
                            // fails. An IOException yields false, while other exceptions
                            // propagate.
                            val isVerified = orderId?.let {
                                try {
                                    Validator.verify(purchaseData, signature).let { verified ->
                                        verified && orderId.contains("GPA", ignoreCase = true) && (purchaseToken?.length ?: 0) > 25
                                    }
                                } catch (e: IOException) {
                                    Log.e("TAG", "Got an exception trying to validate a purchase: $e")
                                    false
                                }
                            } ?: false
                            if (isVerified) {
                                // Add the stars of the selected buy model
                                val noOfStars = activity.buyModels[activity.buyViewModel.selectedIndex.value!!].noOfStars
                                // If stars has no value it stays null; otherwise 40 stars plus a
                                // 100-star model gives 140, and that value is saved under
                                // user_stars.
                                activity.buyViewModel.stars.value =
                                    activity.buyViewModel.stars.value?.let { (activity.buyViewModel.stars.value ?: 0) + noOfStars }
                                Hawk.put("user_stars", activity.buyViewModel.stars.value)
                                // Updating the star value on UI
                                activity.binding.bindViewModel()

                                // Setup the log values for analytics
                                val bundle = Bundle()
                                // The PRICE parameter carries the stored purchase's first product
                                // id, and user_id defaults to empty.
                                if (activity.purchase.products.isNotEmpty()) {
                                    bundle.putString(FirebaseAnalytics.Param.PRICE, activity.purchase.products[0])
                                }
                                bundle.putString("user_id", activity.prefs.getString("user_id", ""))
                                bundle.putString("stars_purchased", noOfStars.toString())

                                // Log the analytics
                                FirebaseAnalytics.getInstance(activity).logEvent("purchased", bundle)

                                // Update purchase to parse backend
                                if (DialogHelper.isNetworkConnected()) {
                                    // Show Progress dialog
                                    DialogHelper.showProgressDialog(activity)

                                    // The user id here comes from PreferenceHelper.myPref, not
                                    // activity.prefs; ErrorHandler logs a failure and closes the
                                    // progress dialog.
                                    FollowPromotionManager.savePurchase(
                                        PreferenceHelper.myPref.getString("user_id", "") ?: "",
                                        activity.purchase.originalJson,
                                        orderId,
                                        activity.purchase.signature,
                                        false,
                                        ErrorHandler
                                    )
                                }
                            } else {
                                // Unverified purchases credit no stars, but they are still
                                // uploaded with the flag set to true and DismissDialogHandler as
                                // the callback.
                                Toast.makeText(activity, "Invalid Purchase", Toast.LENGTH_SHORT).show()
                                if (DialogHelper.isNetworkConnected()) {
                                    DialogHelper.showProgressDialog(activity)
                                    FollowPromotionManager.savePurchase(
                                        PreferenceHelper.myPref.getString("user_id", "") ?: "",
                                        activity.purchase.originalJson,
                                        orderId,
                                        activity.purchase.signature,
                                        true,
                                        DismissDialogHandler
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
