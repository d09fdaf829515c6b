/*
 * Login screen that binds a FollowViewModel into its layout and saves this device's Parse
 * installation in the background when it is created. On a successful login it records analytics
 * and preferences, then moves to onboarding. The view model comes lazily from ViewModelProvider,
 * so the binding and the message observer share one instance.
 */
package com.quavolia.actvity.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.parse.ParseInstallation
import com.tiklike.app.R
import com.quavolia.actvity.onboards.OnBoardActivity
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper
import base.BaseActivity
import app.binding.LoginBinding
import app.follow.FollowPromotionManager
import app.follow.FollowViewModel
import app.follow.LoginObserver

class LoginActivity : BaseActivity<LoginBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_login

    val viewModel by lazy {
        ViewModelProvider(this).get(FollowViewModel::class.java)
    }

    val followPromotionManager = FollowPromotionManager()

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.setActivity(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParse()
        // The observer uses this activity as its lifecycle owner, so message delivery stops when
        // the activity is destroyed.
        viewModel.getMessageLiveData().observe(this, LoginObserver());
    }


    private fun initParse() {
        val installation = ParseInstallation.getCurrentInstallation()
        installation.saveInBackground()
    }

    fun onLoginSuccess(userInfo: UserInfo) {
        val bundle = Bundle()
        bundle.putString("username", viewModel.getUsernameLiveData().value)
        FirebaseAnalytics.getInstance(this).logEvent("login", bundle)

        PreferenceHelper.putValue("is_login_new", true, prefs)
        // followingCount is passed on as null when stats or its count is missing.
        PreferenceHelper.putValue("user_following", userInfo.stats?.followingCount, prefs)
        val user = userInfo.user
        user?.let {
            // The skip ids are replaced by a one-element list holding the user's own uniqueId.
            // Nothing is saved when user or uniqueId is null.
            it.uniqueId?.let { uniqueId ->
                val ids  = arrayListOf(uniqueId)
                PreferenceHelper.saveObject(ids,"user_skip_ids")
            }

        }
        startActivity(Intent(this, OnBoardActivity::class.java))

        // finishAffinity closes this activity and every activity below it in the task, so Back
        // from onboarding cannot return to login.
        finishAffinity()
    }

    /** Opens the help page on finding one's username (the findusername link) in the browser. */
    fun openHelp(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


}
