// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService and RemoteMessage
// (com.google.firebase.messaging): a plain Service whose message and token callbacks the app overrides;
// no push connection exists here, so only a caller (a test) delivers a message or token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
}

class RemoteMessage(val bundle: Bundle)
