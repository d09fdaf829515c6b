/*
 * Handles a tap on a follower offer. It reads the tapped row, checks the stored star balance
 * against that offer's star price, and then either asks the user to confirm the spend or offers to
 * open the buy screen. On confirmation it queries the Parse TTPurchase class for this user's rows
 * where is_fake_purchase is false. The query's completion goes to a ListResultCallback that wraps
 * a FollowPurchaseHandler built for the same offer.
 */
package app.followers

import android.content.Intent
import app.follow.ListResultCallback
import app.ui.DialogHelper
import com.orhanobut.hawk.Hawk
import com.parse.ParseObject
import com.parse.ParseQuery
import com.tiklike.app.R
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.actvity.followers.FollowersActivity

class FollowConfirmHandler(
    private val activity: FollowersActivity,
    private val offerIndex: Int,
    private val offerTier: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The tapped row arrives as a Number; a value of any other type throws ClassCastException.
        val which = (value as Number).toInt()
        val list = activity.fans
        val requiredStars = list[which].noOfStars
        val userStars = Hawk.get("user_stars", 0)!!
        // A balance of zero always takes the insufficient branch. For example, 50 stars against a
        // 40-star offer goes on to confirmation, while 30 against 40 shows the buy prompt.
        if (userStars > 0 && userStars >= requiredStars) {
            val msg = "Get <font color=\"#09D0D0\">${list[which].noOfFollowers} followers</font> for <font color=\"#09D0D0\">${list[which].noOfStars} stars</font> ?"
            // Only reason 1 goes ahead; any other way of closing the dialog does nothing.
            DialogHelper.showConfirmDialog(activity, msg, htmlConvert = true) { reason ->
                if (reason == 1) {
                    val vm = activity.viewModel
                    // If user info has not loaded, the confirmation does nothing.
                    if (vm.userInfo.value != null) {
                        val userInfo = vm.userInfo.value
                        // Falls back to the user_id stored in preferences when the user info has
                        // no unique ID.
                        val uniqueId = userInfo?.user?.uniqueId ?: activity.prefs.getString("user_id", "")
                        // offerIndex and offerTier become FollowPurchaseHandler's followersIfPaid
                        // and followersIfFree, in that order.
                        val handler = FollowPurchaseHandler(activity, which, offerIndex, offerTier)
                        DialogHelper.showProgressDialog(activity)
                        val purchaseQuery = ParseQuery.getQuery<ParseObject>("TTPurchase")
                        purchaseQuery.whereEqualTo("unique_id", uniqueId)
                        purchaseQuery.whereEqualTo("is_fake_purchase", false)
                        purchaseQuery.findInBackground(ListResultCallback(handler))
                    }
                }
            }
        } else {
            val msg = activity.getString(R.string.msg_insufficient_stars)
            // Accepting opens the buy screen and finishes this activity, so going back does not
            // return here.
            DialogHelper.showConfirmDialog(activity, msg, btnYesTxt = "Yes,Sure") { reason ->
                if (reason == 1) {
                    activity.startActivity(Intent(activity, BuyActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
