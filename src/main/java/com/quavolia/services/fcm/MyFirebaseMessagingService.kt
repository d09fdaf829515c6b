/*
 * Logs each incoming FCM message and saves every new registration token under "fcm_token" through
 * PreferenceHelper.
 */
package com.quavolia.services.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavolia.util.PreferenceHelper

class MyFirebaseMessagingService: FirebaseMessagingService() {
    private val logTag = MyFirebaseMessagingService::class.java.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(logTag, "remoteMessage$remoteMessage")
    }

    override fun onNewToken(token: String) {
        Log.d(logTag, "FCM Token$token")
        // Throws if PreferenceHelper.myPref is unassigned, because getPreferences reads a lateinit
        // property.
        PreferenceHelper.putValue("fcm_token", token, PreferenceHelper.getPreferences())
    }
}
