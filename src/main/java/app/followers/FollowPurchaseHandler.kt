/*
 * Carries out a confirmed follower offer once the purchase lookup reports, as a Boolean, whether
 * the user counts as free. If the offer fits under the free-promotion cap it is applied; above the
 * cap, only a free user may still apply it, and anyone else sees a limit toast. Applying spends
 * the stars, raises the shared follower counter in the view model and in preferences, and then
 * asks FollowPromotionManager to record the promotion. An empty result string means success; any
 * other result is shown as an error, and giveBack undoes the stars and the counter.
 */
package app.followers

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.follow.FollowPromotionManager
import app.ui.DialogHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.quavolia.actvity.followers.FollowersActivity
import com.quavolia.util.PreferenceHelper

class FollowPurchaseHandler(
    private val activity: FollowersActivity,
    private val index: Int,
    private val followersIfPaid: Int,
    private val followersIfFree: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The lookup result must be a Boolean; null or any other type throws.
        val isFree = value as Boolean
        val vm = activity.viewModel
        val maxFree = vm.maxFreePromoLiveData.value!!
        val list = activity.fans
        val noOfFollowers = list[index].noOfFollowers
        // The offer on its own must fit the cap, so a negative count or a count above maxFree
        // fails.
        val limit = noOfFollowers >= 0 && noOfFollowers <= maxFree
        // The counter after adding must also stay within the cap. For example, with cap 100 and
        // current 60, an offer of 30 gives 90 and passes, while an offer of 50 gives 110 and goes
        // to the else branch.
        if (limit && vm.followersLiveData.value!! + list[index].noOfFollowers <= vm.maxFreePromoLiveData.value!!) {
            DialogHelper.showProgressDialog(activity)
            // Stars are spent before the promotion is recorded, and giveBack returns them if
            // recording fails.
            activity.spendStars(list[index].noOfStars)
            vm.followersLiveData.value = vm.followersLiveData.value!! + list[index].noOfFollowers
            // Set the same value again so observers are notified
            vm.followersLiveData.value = vm.followersLiveData.value
            val prefs = PreferenceHelper.getPreferences()
            // Storing the counter under extra_current_follow lets FollowersViewModel reload it the
            // next time it is created.
            PreferenceHelper.putValue("extra_current_follow", vm.followersLiveData.value, prefs)
            val userInfo = vm.userInfo.value!!
            val followers = list[index].noOfFollowers
            // A non-free result picks followersIfFree and a free result picks followersIfPaid.
            // Coming from FollowConfirmHandler, these are offerTier and offerIndex.
            val limitValue = if (!isFree) followersIfFree else followersIfPaid
            FollowPromotionManager.checkFollowPromotion(followers, limitValue, userInfo) { result ->
                DialogHelper.dismissProgressDialog()
                // The promotion check signals success with an empty string.
                if (result.isEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("follow_order", activity.fans[index].noOfFollowers.toString())
                    bundle.putString("user_id", activity.prefs.getString("user_id", ""))
                    bundle.putString("user_stars", "${Hawk.get("user_stars", 0)}")
                    // This under-cap branch logs free_promo as true and the over-cap branch logs
                    // false, whatever isFree is.
                    bundle.putString("free_promo", "true")
                    FirebaseAnalytics.getInstance(activity).logEvent("start_promotion", bundle)
                    // Closing the congratulations dialog leads on to the rating prompt.
                    DialogHelper.showOkDialog(activity, activity.getString(R.string.title_cong) + "!\n" + activity.getString(R.string.msg_start_follower), false) { _ ->
                        FollowersActivity.showRatingPromo(activity)
                    }
                } else {
                    Log.e("TAG", "Error $result")
                    // Returns the spent stars, lowers the counter again and shows the error text
                    // as a toast.
                    giveBack(result)
                }
            }
        } else {
            // Above the cap, only a lookup result of true still applies the offer, and it always
            // uses followersIfPaid as the limit.
            if (isFree) {
                DialogHelper.showProgressDialog(activity)
                activity.spendStars(list[index].noOfStars)
                vm.followersLiveData.value = vm.followersLiveData.value!! + list[index].noOfFollowers
                // Set the same value again so observers are notified
                vm.followersLiveData.value = vm.followersLiveData.value
                val prefs = PreferenceHelper.getPreferences()
                PreferenceHelper.putValue("extra_current_follow", vm.followersLiveData.value, prefs)
                val userInfo = vm.userInfo.value!!
                FollowPromotionManager.checkFollowPromotion(list[index].noOfFollowers, followersIfPaid, userInfo) { result ->
                    DialogHelper.dismissProgressDialog()
                    if (result.isEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("follow_order", activity.fans[index].noOfFollowers.toString())
                        bundle.putString("user_id", activity.prefs.getString("user_id", ""))
                        bundle.putString("user_stars", "${Hawk.get("user_stars", 0)}")
                        bundle.putString("free_promo", "false")
                        FirebaseAnalytics.getInstance(activity).logEvent("start_promotion", bundle)
                        DialogHelper.showOkDialog(activity, activity.getString(R.string.title_cong) + "!\n" + activity.getString(R.string.msg_start_follower), false) { _ ->
                            FollowersActivity.showRatingPromo(activity)
                        }
                    } else {
                        Log.e("TAG", "Error $result")
                        giveBack(result)
                    }
                }
            } else {
                // Nothing is spent and the counter is unchanged when this toast shows.
                Toast.makeText(activity, activity.getString(R.string.followers_reach_limit_promotion), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The promotion was not saved: the stars and the follower count go back, and the user is told. */
    private fun giveBack(error: String) {
        val vm = activity.viewModel
        // Reads the offer from activity.fans again when undoing, so the refund follows whatever
        // entry is at index at that moment.
        activity.addStars(activity.fans[index].noOfStars)
        vm.followersLiveData.value = vm.followersLiveData.value!! - activity.fans[index].noOfFollowers
        // Stored again so that the reloaded counter matches the undone value.
        PreferenceHelper.putValue("extra_current_follow", vm.followersLiveData.value, PreferenceHelper.getPreferences())
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }
}
