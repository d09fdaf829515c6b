/*
 * Creates or updates a TTFollowPromotion row after a lookup of an existing one. A lookup error
 * other than "not found" is passed to the callback as text. Otherwise a follow target is taken as
 * a percentage of the followers and saved. The callback receives the outcome of the save.
 */
package app.follow

import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.quavolia.model.UserInfo
import app.save.SaveListenerAdapter

class FollowPromotionCallback(
    private val totalFollowers: Int,
    private val percent: Int,
    private val userDataModel: UserInfo,
    private val callback: (error: String) -> Unit
) : GetCallback<ParseObject> {
    override fun done(existing: ParseObject?, e: ParseException?) {
        // A failed lookup is reported; only "not found" creates a new promotion.
        if (e != null && e.code != ParseException.OBJECT_NOT_FOUND) {
            callback(e.toString())
            return
        }

        val newPromotion = ParseObject("TTFollowPromotion")
        // Rounds up, e.g. 101 followers at 3 percent gives 3.03, which becomes 4.
        val followTarget = Math.ceil(totalFollowers.toDouble() * percent / 100).toInt()

        // With no existing row a new promotion is created; an existing one adds to its target.
        val promotion = if (existing == null) {
            userDataModel.user?.id?.let { newPromotion.put("userId", it) }
            userDataModel.user?.uniqueId?.let { newPromotion.put("uniqueId", it) }
            userDataModel.user?.avatarLarger?.let { newPromotion.put("coversMedium", it) }
            newPromotion.put("follow_target", followTarget)
            newPromotion
        }
        else {

            val currentTarget = existing.getInt("follow_target")
            // A negative stored target counts as 0, e.g. a stored 5 plus a new 4 gives 9, and a
            // stored -2 plus 4 gives 4.
            existing.put("follow_target", followTarget + if (currentTarget < 0) 0 else currentTarget)

            existing
        }
        promotion.saveInBackground(
            SaveListenerAdapter(
                callback
            )
        )
    }
}
