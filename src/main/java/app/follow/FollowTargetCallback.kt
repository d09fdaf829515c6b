/*
 * Lowers a promotion's follow_target by one after a lookup, saves it, then runs the callback.
 */
package app.follow

import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject

class FollowTargetCallback(
    private val callback: () -> Unit,
) : GetCallback<ParseObject> {
    override fun done(result: ParseObject?, e: ParseException?) {
        if (result != null) {
            var followTarget = result.getInt("follow_target")

            // Clamps at zero, so a stored 0 or a negative value is saved as 0.
            if (followTarget > 0) followTarget-- else followTarget = 0
            result.put("follow_target", followTarget)
            // The callback runs once the save ends, whether or not it succeeded.
            result.saveInBackground { callback() }
        }
        else {
             // With no row the callback still runs, and nothing is saved.
             callback()
        }
    }
}
