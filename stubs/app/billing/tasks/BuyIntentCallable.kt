// Stand-in for the billing library's task (not served under this name) that asks Play's billing
// service for a buy intent with extra params.
package app.billing.tasks

import android.os.Bundle
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.b_2
import java.util.concurrent.Callable

class BuyIntentCallable(
    private val client: BillingClientImpl,
    private val apiVersion: Int,
    private val sku: String,
    private val type: String,
    params: b_2,
    private val extras: Bundle
) : Callable<Bundle> {
    override fun call(): Bundle = client.getBuyIntentExtraParams(apiVersion, sku, type, extras)
}
