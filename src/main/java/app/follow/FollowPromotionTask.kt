/*
 * Sorts one page of promotion rows into those kept at once and those that need a purchase check,
 * verifies the latter with a blocking Parse query, then either delivers the kept rows or asks the
 * owning FollowPromotionManager for the next page. resultList, uniqueIds and checkObjects are
 * filled in place, so whoever passed them in sees the same contents. Because query.find blocks on
 * the network, run must execute off the main thread.
 */
package app.follow

import android.content.Context
import android.util.Log

import app.ui.DialogHelper

import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

class FollowPromotionTask(private val context: Context,
                          private val exception: ParseException?,
                          private val owner: FollowPromotionManager,
                          private val followTarget: Int?,
                          private val followsUserList: ArrayList<String>,
                          private val skippedUserList: ArrayList<String>,
                          private val followObjects: List<ParseObject>,
                          private val resultList: MutableList<ParseObject>,
                          private val uniqueIds: MutableList<String>,
                          private val checkObjects: MutableList<ParseObject>,
                          private val callback: (List<ParseObject>, ParseException?, Boolean) -> Unit) : Runnable {

    override fun run() {
        for (followObject in followObjects) {
            val promotionTarget = followObject.getInt("follow_target")
            val uniqueId = followObject.getString("uniqueId")
            // With followTarget 50, a row targeting 30 is kept now and one targeting 80 goes to
            // the purchase check; with followTarget 0 every row is kept.
            if (followTarget == 0 || promotionTarget <= followTarget!!) {
                resultList.add(followObject)
            } else {
                // Promotions above the target are only kept if their user has a real purchase
                if (uniqueId != null) {
                    uniqueIds.add(uniqueId)
                    checkObjects.add(followObject)
                }
            }
        }

        if (uniqueIds.size > 0) {
            var purchases: ArrayList<String>? = null
            try {
                val query = ParseQuery.getQuery<ParseObject>("TTPurchase")
                // Looks up non-fake purchases for the deferred ids, up to 1000 rows; each id is
                // recorded once even when it has several purchases.
                query.whereContainedIn("unique_id", uniqueIds)
                query.whereEqualTo("is_fake_purchase", false)
                query.limit = 1000
                purchases = ArrayList()
                val fetchResults = query.find()
                for (f in fetchResults) {
                    val order_id = f.getString("unique_id")
                    if (!purchases!!.contains(order_id) && order_id != null) {
                        purchases.add(order_id)
                    }
                }
            } catch (e: ParseException) {
                // A failed query keeps no deferred row, the same result as finding no purchases.
                purchases = null
            }

            val finalPurchases = ArrayList<ParseObject>()
            if (purchases != null && purchases!!.isNotEmpty()) {
                for (checkObject in checkObjects) {
                    val uniqueId = checkObject.getString("uniqueId")
                    if (uniqueId != null && purchases!!.contains(uniqueId)) {
                        finalPurchases.add(checkObject)
                    }
                }
            }

            if (finalPurchases.isNotEmpty()) {
                // Rows backed by a verified purchase go to the front, ahead of those kept by
                // target.
                resultList.addAll(0, finalPurchases)
            }
        }

        if (resultList.size > 0) {
            // The dialog is dismissed only when results arrive; if its activity has finished,
            // dismiss throws, and that is logged and ignored.
            if (DialogHelper.dialog.isShowing) {
                try {
                    DialogHelper.dialog.dismiss()
                } catch (e: Exception) {
                    Log.d("TAG", "Activity was finished!")
                }

            }
            // The exception is the one this page arrived with, and the flag passed is always false
            // here.
            callback.invoke(resultList, exception, false)
        } else {
            // None kept: the next query also leaves out the rows dropped here, so it moves on.
            owner.loadFollowPromotions(context, followsUserList, ArrayList(skippedUserList + uniqueIds), false, callback)
        }
    }

}
