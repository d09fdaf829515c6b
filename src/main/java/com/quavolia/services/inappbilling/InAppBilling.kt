/*
 * Wraps a Play Billing client for one-time (INAPP) products and reports results through
 * single-event LiveData fields. As a lifecycle observer, it builds and connects the client on
 * create and disconnects on destroy. Once setup succeeds, it looks up the IDs in productQueries
 * and loads the owned purchases. Purchase updates, errors, acknowledgements and product details
 * arrive through the listener callbacks and are posted to their LiveData. Callers must fill
 * productQueries and assign lifecycle before the connection completes.
 */
package com.quavolia.services.inappbilling

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.quavolia.actvity.buy.BuyActivity
import livedata.SingleLiveEvent

class InAppBilling(buyActivity: BuyActivity) : LifecycleObserver, PurchasesUpdatedListener,
        AcknowledgePurchaseResponseListener, BillingClientStateListener,
        ConsumeResponseListener {

    /**
     * When this is null, no client is built and every billingClient safe call below does nothing.
     */
    private val context: Context? = buyActivity

    /**
     * Stays null unless a caller assigns it; it is read only to unregister on destroy and to
     * decide whether to reconnect.
     */
    var lifecycle: Lifecycle? = null
    /**
     * The builder result is cast to the concrete class, and the cast throws if build() returns any
     * other type.
     */
    var billingClient: BillingClientImpl? = null

    /**
     * Set asynchronously by the queryPurchasesAsync callback after a successful setup; null until
     * then.
     */
    var purchases: List<Purchase>? = null
    var productDetailsList: List<ProductDetails>? = null
    /**
     * onAcknowledgePurchaseResponse posts whatever this holds at that moment, so it must be set
     * before an acknowledgement completes.
     */
    var pendingPurchase: Purchase? = null
    private val productType = BillingClient.ProductType.INAPP

    val purchasesLiveData = SingleLiveEvent<List<Purchase>>()
    val errorLiveData = SingleLiveEvent<String>()
    val acknowledgedPurchaseLiveData = SingleLiveEvent<Purchase>()
    val productDetailsLiveData = SingleLiveEvent<List<ProductDetails>>()

    /**
     * Read when setup succeeds, so IDs added later are only looked up by calling
     * queryProductDetails again.
     */
    var productQueries  = mutableListOf<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connectionToBillingServer() {
        if (context != null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build() as BillingClientImpl
        }
        // Starts the asynchronous handshake, whose outcome arrives in onBillingSetupFinished.
        if (billingClient?.isReady != true) {
            billingClient?.startConnection(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectFromBillingServer() {
        if (billingClient?.isReady == true) {
            billingClient?.endConnection()
        }

        // Unregistering stops a destroyed lifecycle from calling back into this object.
        lifecycle?.removeObserver(this)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when {
            // OK with a null list skips this branch and falls to the next one, where it is
            // reported as a failure.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                purchasesLiveData.postValue(purchases)
            }
            // User cancellation is dropped silently; every other code posts "Purchase failure."
            // followed by the code and debug message.
            billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED -> {
                errorLiveData.postValue("Purchase failure. ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        billingResult.apply {
            Log.d("InAppBilling", String.format("acknowledgePurchase: %s %s", responseCode, debugMessage))
        }
        // Posted whatever the response code is, so observers also receive pendingPurchase after a
        // failed acknowledgement, and receive null if it was never set.
        acknowledgedPurchaseLiveData.postValue(pendingPurchase)
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        billingResult.apply {
            Log.d("InAppBilling", String.format("consumePurchase: %s %s", responseCode, debugMessage))
        }
    }

    /**
     * Only these three codes are handled; any other setup result is dropped without notice.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // can query purchases here
                queryProductDetails()
                // The callback ignores the result code and replaces purchases with the list it
                // receives, without posting to any observer.
                if (billingClient?.isReady == true) {
                    billingClient?.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(productType)
                                    .build()
                    ) { _, purchasesList ->
                        purchases = purchasesList
                    }
                } else {
                    Log.d("InAppBilling", "queryProductDetails: BillingClient is not ready")
                }

            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                errorLiveData.postValue("Service unavailable!")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                errorLiveData.postValue("Service unavailable!")
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects only while the lifecycle is exactly CREATED; in STARTED or RESUMED, or with
        // lifecycle null, the client stays disconnected.
        if (lifecycle?.currentState == Lifecycle.State.CREATED) {
            billingClient?.startConnection(this)
        }
    }

    fun queryProductDetails() {
        if (billingClient == null || billingClient?.isReady != true) {
            Log.d("InAppBilling", "queryProductDetails: BillingClient is not ready")
            return
        }

        // Without IDs there is nothing to query, and productDetailsLiveData receives nothing.
        if (productQueries.isEmpty()) {
            Log.d("InAppBilling", "productQueries is empty")
            return
        }

        val products = mutableListOf<QueryProductDetailsParams.Product>()
        // Each ID becomes one INAPP product entry, and duplicate IDs are passed through as they
        // are.
        for (productId in productQueries) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            )
        }

        val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build()

        // The billingResult is not checked, so a failed query updates the field and notifies
        // observers just as a success does.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            this.productDetailsList = productDetailsList
            productDetailsLiveData.postValue(productDetailsList)
        }

    }

}
