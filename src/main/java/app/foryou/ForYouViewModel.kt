/*
 * Reads user_id from preferences once, when the view model is built; a missing or null value
 * becomes "". Later changes to the preference are not picked up.
 */
package app.foryou

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavolia.util.PreferenceHelper

/** The signed-in user's name ("user_id"), shown in the For You messages. */
class ForYouViewModel : ViewModel() {
    val userName = MutableLiveData(PreferenceHelper.getPreferences().getString("user_id", "") ?: "")
}
