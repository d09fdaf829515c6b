/*
 * Handles the result of the config query. Depending on the key, each string or int goes either to
 * SharedPreferences through PreferenceHelper or to Hawk. The splash moves on afterwards, whether
 * or not the query worked.
 */
package config

import com.orhanobut.hawk.Hawk
import com.parse.ParseException
import com.parse.ParseObject
import com.quavolia.actvity.splash.SplashActivity
import com.quavolia.util.PreferenceHelper

/**
 * Stores the remote settings of the first TTConfigDB row, each in the store and type its readers
 * use, then lets the splash go on. A failed query or a missing field keeps what was stored.
 */
class TtConfigLoader(private val activity: SplashActivity) : (List<ParseObject>?, ParseException?) -> Unit {

    override fun invoke(rows: List<ParseObject>?, e: ParseException?) {
        // Only the first row counts; a null or empty list is handled like a failed query.
        val config = rows?.firstOrNull()
        if (e == null && config != null) {
            val prefs = PreferenceHelper.getPreferences()
            for (key in listOf("base_url", "user_agent")) {
                if (config.has(key)) PreferenceHelper.putValue(key, config.getString(key), prefs)
            }
            // These two are read back from SharedPreferences as ints, so they go through the Int
            // overload.
            for (key in listOf("max_free_promo", "reward_video")) {
                if (config.has(key)) PreferenceHelper.putValue(key, config.getInt(key), prefs)
            }
            // These ints live in Hawk, not in SharedPreferences, so readers must fetch them from
            // Hawk.
            for (key in listOf("extra_server_api", "fake_promotion_target", "stars_rating", "followers_promo",
                "followers_promo_non_purchased_users")) {
                if (config.has(key)) Hawk.put(key, config.getInt(key))
            }
            for (key in listOf("img_server", "test_user")) {
                if (config.has(key)) Hawk.put(key, config.getString(key))
            }
            if (config.has("test_mode")) Hawk.put("test_mode", config.getBoolean("test_mode"))
        }
        // Runs on every outcome, so a missing or failing config never holds up the splash; readers
        // then see older or default values.
        activity.openHomeDelayed()
    }
}
