/*
 * Launch screen that first checks for an active network. When online, it queries the Parse
 * TTConfigDB class in the background and hands the results to TtConfigLoader. When offline, it
 * shows a toast and schedules the home transition itself. The skip_count entry in Hawk is deleted
 * on every creation, in both cases.
 */
package com.quavolia.actvity.splash

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.ui.PostedAction
import com.orhanobut.hawk.Hawk
import com.parse.ParseObject
import com.parse.ParseQuery
import com.tiklike.app.R
import com.welnoto.base.AppBase
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper
import base.BaseActivity
import app.binding.ViewBaseBinding
import config.TtConfigLoader
import app.follow.FindResultCallback
import app.follow.FollowPromotionManager

class SplashActivity : BaseActivity<ViewBaseBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun initViews() {

    }

    fun openHomeDelayed() {
        PreferenceHelper.putValue("is_alert_show", true, PreferenceHelper.getPreferences())
        // PostedAction runs on the main looper 200 ms later with this activity and the stored user
        // data, which may be null.
        val userData = PreferenceHelper.getUserData() as UserInfo?
        Handler(Looper.getMainLooper()).postDelayed(PostedAction(15, this, userData), 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing application context and the lack of an active network both count as offline,
        // because only a true result passes the == true check.
        val isNetworkAvailable = AppBase.AppHolder.getInstance().applicationContext?.let { context ->
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo != null
        } == true
        if (isNetworkAvailable) {
        FollowPromotionManager()
        val query = ParseQuery.getQuery<ParseObject>("TTConfigDB")

        query.findInBackground(FindResultCallback(TtConfigLoader(this)))}else{
            Toast.makeText(this, getString(R.string.msg_no_internet),Toast.LENGTH_SHORT).show()
            openHomeDelayed()
        }
        Hawk.delete("skip_count")

    }
}
