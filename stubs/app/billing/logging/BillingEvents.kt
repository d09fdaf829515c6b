// Stand-in for the billing library's logging events (not served under this name): one event per
// failed billing call, written to the client's event log.
package app.billing.logging

import com.android.billingclient.api.c_2

data class BillingEvents(val code: Int, val type: Int, val responseCode: Int, val debugMessage: String?) {
    companion object {
        @JvmStatic
        fun create(code: Int, type: Int, result: c_2) = BillingEvents(code, type, result.a, result.b)
    }
}
