/*
 * Logs a "liked" analytics event with no parameters, then hands control to the activity's onLiked
 * callback.
 */
package com.quavolia.actvity.foryou

import com.google.firebase.analytics.FirebaseAnalytics

class ForYouLikeAction(val activity: ForYouActivity) : () -> Unit {

    override fun invoke() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        firebaseAnalytics.logEvent("liked", null)
        activity.onLiked()
    }
}
