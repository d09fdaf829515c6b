/*
 * Consumes a purchase delivered through LiveData. A Purchase value's token is put into
 * ConsumeParams and sent to the activity's billing client, with inAppBilling as the listener that
 * receives the result, and any other value is ignored.
 */
package app.buy.observers

import android.util.Log
import androidx.lifecycle.Observer
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.quavolia.actvity.buy.BuyActivity

/**
 * Observer that consumes a purchase through the billing client.
 */
class AcknowledgeObserver(private val activity: BuyActivity) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        (o as? Purchase)?.let { purchase ->
            val inAppBilling = activity.inAppBilling
            val purchaseToken = purchase.purchaseToken
            val billingClient = inAppBilling.billingClient
            // The client must exist and be ready; otherwise only a debug line is logged and the
            // purchase stays unconsumed.
            if (billingClient != null && billingClient.isReady) {
                val params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                inAppBilling.billingClient?.consumeAsync(params, inAppBilling)
            } else {
                Log.d("InAppBilling", "queryProductDetails: BillingClient is not ready")
            }
        }
    }
}
