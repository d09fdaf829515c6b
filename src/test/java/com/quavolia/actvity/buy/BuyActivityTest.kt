/*
 * Opens BuyActivity under Robolectric with a billing client whose product list the test fills and
 * whose purchase reports the test triggers. It checks the pack list, prices and confirm prompt,
 * the handling of errors and rejected purchases, the TTPurchase row the check saves and the star
 * balance in Hawk.
 */
package com.quavolia.actvity.buy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BuyBinding
import app.ui.DialogHelper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.parse.ParseObject
import com.parse.ParseQuery
import com.quavolia.actvity.foryou.ForYouActivity
import com.tiklike.app.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Buy screen against the billing stand-in, which a test gives the packs' prices. */
@RunWith(RobolectricTestRunner::class)
class BuyActivityTest {
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Price in cents per star count: the 350-star pack costs 499 cents, shown as $4.99.
     */
    private val prices = mapOf(50 to 99, 150 to 249, 350 to 499, 750 to 999, 2000 to 1999, 4000 to 3499, 10000 to 7999)

    @Before
    fun givePacks() {
        // products is shared across tests, so it is cleared to leave exactly these seven packs.
        BillingClientImpl.products.clear()
        // Added out of price order, so only the screen's own sort can produce the order checked
        // below.
        for (stars in listOf(2000, 50, 10000, 350, 150, 4000, 750)) {
            val cents = prices.getValue(stars)
            // priceAmountMicros is cents times 10 000: 499 cents gives 4 990 000 micros, and the
            // format turns 499 / 100 and 499 % 100 into "$4.99".
            BillingClientImpl.products.add(JSONObject().put("productId", "com.tiklike.app.$stars").put("type", "inapp")
                .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", cents * 10_000L)
                    .put("formattedPrice", "$%d.%02d".format(cents / 100, cents % 100)).put("priceCurrencyCode", "USD"))
                .toString())
        }
    }

    /**
     * setup runs create, start and resume; idling then runs the work the screen posted, such as
     * handling the product query.
     */
    private fun open(): BuyActivity = Robolectric.buildActivity(BuyActivity::class.java).setup().get().also { looper.idle() }

    /**
     * Gathers the text of visible TextViews depth first; a hidden parent hides its whole subtree.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lays the list out at 1080 by 5000 so RecyclerView creates view holders; without a layout
     * none exist and the lookup returns null.
     */
    private fun row(activity: BuyActivity, position: Int): View {
        val list = (activity.binding as BuyBinding).flowGridViewTasks
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a pack and confirms; returns the confirm prompt's text. */
    private fun buy(activity: BuyActivity, position: Int): String {
        val pack = row(activity, position)
        (pack.findViewById<View>(R.id.headerLayout) ?: pack.findViewById<View>(R.id.bottomLayout) ?: pack).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val prompt = dialog.findViewById<TextView>(R.id.tvMessage).text.toString()
        // Confirms the prompt; idling lets the purchase flow start.
        dialog.findViewById<View>(R.id.ivYes).performClick()
        looper.idle()
        return prompt
    }

    /**
     * Builds a Purchase from its JSON; purchaseState 4 reads as pending and 0 as purchased.
     */
    private fun purchase(orderId: String, product: String = "com.tiklike.app.350", state: Int = 0) = Purchase(
        JSONObject().put("orderId", orderId).put("packageName", "com.tiklike.app").put("productId", product)
            .put("purchaseState", state).put("acknowledged", false).put("purchaseToken", "token-of-a-test-purchase-$orderId").toString(), "c2lnbmF0dXJl")

    @Test
    fun listsTheSevenPacksByPriceWithTheirDiscounts() {
        val activity = open()
        // Sorted by price, which for these prices also orders by star count.
        assertEquals(listOf(50, 150, 350, 750, 2000, 4000, 10000), activity.buyModels.map { it.noOfStars })
        assertEquals(listOf(0, 10, 20, 30, 40, 50, 60), activity.buyModels.map { it.discountRate })
        assertTrue(texts(row(activity, 0)).containsAll(listOf("50", "$0.99")))
        assertTrue(texts(row(activity, 3)).containsAll(listOf("750", "30% off", "$9.99")))
        // Star counts are shown with grouping, so 10000 reads "10,000".
        assertTrue(texts(row(activity, 6)).containsAll(listOf("10,000", "60% off", "$79.99")))
        assertEquals("You have 0 stars", (activity.binding as BuyBinding).tvStars.text.toString())
        looper.idleFor(Duration.ofSeconds(1)) // past the tabs' click guard; online, a tab opens its screen
        (activity.binding as BuyBinding).content.homeTab.performClick()
        assertEquals(ForYouActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun confirmingLaunchesTheFlowWhichEndsUnpaid() {
        val activity = open()
        // Position 2 is the third cheapest, the 350-star pack at 499 cents.
        val prompt = buy(activity, 2)
        assertEquals("Buy 350 stars for $4.99?", prompt)
        // The stand-in's Play service answers the buy intent BuyFlowLauncher asked for: billing unavailable.
        looper.idle()
        // The toast puts the response code after the fixed prefix and then the debug message, as
        // with "7 owned" further down.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase failure. 3 "))
        // Hawk returns the default 0 while user_stars was never stored, so nothing was credited.
        assertEquals(0, Hawk.get("user_stars", 0))
    }

    @Test
    fun aPurchaseFailingTheCheckIsAcknowledgedSavedAsFakeAndNotCredited() {
        val activity = open()
        // nanoTime makes the order id unique, so rows left on the server by earlier runs do not
        // match.
        val orderId = "GPA.3300-${System.nanoTime()}"
        val bought = purchase(orderId)
        // Hands the purchase to the app's update listener as if Play had returned it, which runs
        // the app's check.
        BillingClientImpl.reportPurchase(bought)
        looper.idle()
        // The check rejects the purchase, yet it is still acknowledged, as the live data records.
        assertEquals("Invalid Purchase", ShadowToast.getTextOfLatestToast())
        assertEquals(bought, activity.inAppBilling.acknowledgedPurchaseLiveData.value)
        // Waits up to 100 times 100 ms for the dialog shown during the save to close, idling the
        // looper each time so the save's callback can run.
        for (i in 0 until 100) if (DialogHelper.dialog.isShowing) Thread.sleep(100).also { looper.idle() }
        // Finds the row the rejection saved by its unique orderId; first throws if no row exists.
        val saved = ParseQuery.getQuery<ParseObject>("TTPurchase").whereEqualTo("orderId", orderId).first
        assertEquals(true, saved.getBoolean("is_fake_purchase"))
        assertEquals(false, saved.getBoolean("is_star_allow"))
        assertEquals(bought.originalJson, saved.getString("purchase_receipt"))
        assertEquals(0, Hawk.get("user_stars", 0))
        assertEquals("You have 0 stars", (activity.binding as BuyBinding).tvStars.text.toString())
        // Deletes the row so the server keeps no test data.
        saved.delete()
    }

    @Test
    fun ignoredPurchasesAndFailures() {
        val activity = open()
        val billing = activity.inAppBilling
        // Pending and unknown products: nothing checked, saved or acknowledged.
        BillingClientImpl.reportPurchase(purchase("GPA.1-pending", state = 4))
        looper.idle()
        BillingClientImpl.reportPurchase(purchase("GPA.2-other", product = "com.other.app.350"))
        looper.idle()
        // Null means no toast has been shown in this test.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(billing.acknowledgedPurchaseLiveData.value)
        // Error codes from Play: a cancel is silent, others show their code.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null)
        looper.idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        // ITEM_ALREADY_OWNED is code 7, so the toast reads "7 owned".
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_ALREADY_OWNED).setDebugMessage("owned").build(), null)
        looper.idle()
        assertEquals("Purchase failure. 7 owned", ShadowToast.getTextOfLatestToast())
        // A failed setup is reported with a fixed message instead of its code.
        billing.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingResponseCode.SERVICE_UNAVAILABLE).build())
        looper.idle()
        assertEquals("Service unavailable!", ShadowToast.getTextOfLatestToast())
        // A client without ProductDetails support: BuyFlowLauncher reports it and launches nothing.
        billing.billingClient!!.r = false
        // Position 1 is the 150-star pack.
        buy(activity, 1)
        assertEquals("Purchase failure. -2 Client does not support ProductDetails.", ShadowToast.getTextOfLatestToast())
        // A client that is not ready: nothing is launched or reported.
        billing.billingClient!!.endConnection()
        // Clears earlier toasts so the null check below only sees this attempt.
        ShadowToast.reset()
        buy(activity, 1)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(0, Hawk.get("user_stars", 0))
    }
}
