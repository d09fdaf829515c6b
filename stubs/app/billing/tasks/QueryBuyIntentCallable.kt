// Stand-in for the billing library's task (not served under this name) that asks Play's billing
// service for a plain buy intent.
package app.billing.tasks

import android.os.Bundle
import com.android.billingclient.api.BillingClientImpl
import java.util.concurrent.Callable

class QueryBuyIntentCallable(
    private val client: BillingClientImpl,
    private val sku: String,
    private val type: String
) : Callable<Bundle> {
    override fun call(): Bundle = client.getBuyIntent(sku, type)
}
