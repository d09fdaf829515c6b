/*
 * Runs Robolectric tests with a plain Application and a shadow for the platform TopicsManager, so
 * each library piece can be called without the app's own startup. Each test builds its input by
 * hand, makes one call and checks the exact result. The results are an error message, a passed-on
 * exception, a topics list, a view traversal order and a sort order.
 */
package app

import ads.topics.ManagerTopicsProvider
import ads.topics.Topic
import ads.topics.TopicsRequest
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.app.Application
import android.os.OutcomeReceiver
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdCallbackHandler
import app.buy.observers.PriceComparator
import app.support.CoreHelpers
import app.view.AllViewsBuilder
import com.android.billingclient.api.ProductDetails
import com.parse.ParseException
import com.quavolia.model.BuyModel
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The shipped library pieces that stay in the build, each driven once through its public call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShippedPiecesTest.PlatformTopics::class])
class ShippedPiecesTest {
    /** Robolectric has no Topics service: this platform answers every request with topic 3 (taxonomy 1, model 2). */
    @Implements(TopicsManager::class)
    class PlatformTopics {
        /**
         * Answers through the given executor and receiver, the path the topics provider waits on;
         * the request itself is not inspected.
         */
        @Implementation
        fun getTopics(request: GetTopicsRequest, executor: Executor, receiver: OutcomeReceiver<GetTopicsResponse, Exception>) =
            executor.execute { receiver.onResult(GetTopicsResponse.Builder(listOf(android.adservices.topics.Topic(1, 2, 3))).build()) }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun jsonDecodingErrorNamesTheOffset() {
        // Offset and text are joined into the message, so offset 5 with "x" reads "...offset 5:
        // x".
        val error: Exception = CoreHelpers.jsonDecodingError(5, "x")
        assertEquals("Unexpected JSON token at offset 5: x", error.message)
    }

    @Test
    fun parseSaveCallbackHandsTheErrorOn() {
        val error = ParseException(ParseException.CONNECTION_FAILED, "offline")
        var received: ParseException? = null
        // assertSame below requires the very instance passed to done, not an equal copy.
        AdCallbackHandler({ e: ParseException? -> received = e }, 9).done(error)
        assertSame(error, received)
    }

    @Test
    fun topicsProviderReturnsThePlatformTopics() {
        // runBlocking waits for the suspending call, which ends once the shadow's executor
        // delivers the response.
        val response = runBlocking { ManagerTopicsProvider(context).getTopics(TopicsRequest("app", true)) }
        // Both sides build Topic(1, 2, 3), so the library's Topic must compare by value for this
        // to pass.
        assertEquals(listOf(Topic(1, 2, 3)), response.topics)
    }

    @Test
    fun collectIntoYieldsTheViewTreeInOrder() {
        val root = FrameLayout(context)
        val group = FrameLayout(context)
        val text = TextView(context)
        val leaf = View(context)
        // Tree: root holds group then leaf, and group holds text. A pre-order walk gives root,
        // group, text, leaf, with each parent before its children and siblings in the order they
        // were added.
        group.addView(text)
        root.addView(group)
        root.addView(leaf)
        val builder = AllViewsBuilder(root)
        // collectInto runs inside the sequence builder with the builder as receiver; toList then
        // gathers every view it yields.
        assertEquals(listOf(root, group, text, leaf), sequence { with(builder) { collectInto() } }.toList())
    }

    @Test
    fun priceComparatorPutsANullPriceFirst() {
        // ProductDetails has no public constructor, so reflection builds one from JSON; 990000
        // micros is 0.99.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"stars_100","type":"inapp","oneTimePurchaseOfferDetails":{"priceAmountMicros":990000}}""")
        val priced = BuyModel(100, "0.99", details)
        // Built without ProductDetails, so it has no price; the comparator must place it before
        // the 0.99 pack.
        val unpriced = BuyModel(10, "")
        assertEquals(listOf(unpriced, priced), listOf(priced, unpriced).sortedWith(PriceComparator()))
    }
}
