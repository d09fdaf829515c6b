/*
 * Singleton over a single SharedPreferences instance, which callers must assign to myPref before
 * any use. It writes typed primitives, and saveObject stores objects as Gson JSON strings. It
 * reads user data, string lists and promotion users back from fixed keys.
 */
package com.quavolia.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.TTFollowPromotionModel
import com.quavolia.model.UserInfo
import java.text.ParseException

object PreferenceHelper{

    /**
     * lateinit, so any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var myPref:SharedPreferences

    fun getPreferences():SharedPreferences{
        return myPref
    }

    /**
     * A missing or empty "user_data_new" yields null; otherwise the JSON is parsed into UserInfo
     * but returned as Any?, so callers must cast.
     */
    fun getUserData(): Any? {
        return try {
            val userData = getPreferences().getString("user_data_new", "") ?: ""
            if (userData.length == 0) {
                null
            } else {
                Gson().fromJson(userData, UserInfo::class.java)
            }
        }catch (e: ParseException){
            null
        }
    }

    /**
     * Storing a null string removes the key, and any type outside the five handled ones throws
     * UnsupportedOperationException.
     */
    fun <T> putValue(key: String, value: T?, preferences: SharedPreferences) {
        when (value) {
            null -> preferences.edit { putString(key, null) }
            is String -> preferences.edit { putString(key, value) }
            is Int -> preferences.edit { putInt(key, value) }
            is Boolean -> preferences.edit { putBoolean(key, value) }
            is Float -> preferences.edit { putFloat(key, value) }
            is Long -> preferences.edit { putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * A missing key falls back to "[]", which parses into an empty list.
     */
    fun getStringList(key: String): ArrayList<String> =
        Gson().fromJson(myPref.getString(key, "[]"),
            object : TypeToken<ArrayList<String>>() {}.type)

    fun getPromoUserListObject(): ArrayList<TTFollowPromotionModel>? {
        val type = object : TypeToken<ArrayList<TTFollowPromotionModel>>() {}.type

        // A missing or empty "promo_users" returns null rather than an empty list.
        return if (getPreferences().getString("promo_users", "").isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(getPreferences().getString("promo_users", "[]") ?: "", type)
        }
    }

    /**
     * Removes the key from the "AppPref" file obtained through the given activity, not through
     * myPref.
     */
    fun removePreference(context: SettingActivity, key: String){
        val preference = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        val editor = preference.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Null data serializes to the string "null", so the key stays stored rather than being
     * removed.
     */
    fun <T> saveObject(data: T?, key: String){
        putValue(key, Gson().toJson(data), getPreferences())
    }
}
