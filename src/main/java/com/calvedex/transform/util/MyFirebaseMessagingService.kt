/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens go out as a broadcast with
 * Util.INTENT_ACTION_TOKEN_REFRESHED, and incoming messages with a notification payload are shown
 * on the Forum Notification channel.
 */
package com.calvedex.transform.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calvedex.transform.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.util.Log

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /** A token that came after log-in reaches MainActivity, which registers it with the backend. */
    override fun onNewToken(token: String) {
        sendBroadcast(Intent(Util.INTENT_ACTION_TOKEN_REFRESHED).putExtra(Util.KEY_FCM_TOKEN, token))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("TAG", "From: " + remoteMessage.from)
        // Data-only messages have no notification part and show nothing. While the app is in the
        // background, FCM displays notification payloads itself and does not call this method for
        // them.
        remoteMessage.notification?.let {
            Log.d("TAG", "Message Notification Body: " + it.body)
            // From Android 8 a notification shows only on a channel that exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering a channel id that already exists leaves the user's settings for it
                // unchanged, so doing this for every message is harmless.
                getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel("Forum Notification", "Forum Notification", NotificationManager.IMPORTANCE_DEFAULT))
            }
            val notificationBuilder = NotificationCompat.Builder(this, "Forum Notification")
              .setContentTitle("Forum Notification")
                .setContentText(it.body)
                .setSmallIcon(R.drawable.appicon)
                .build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)

            // A fixed id means each new message replaces the previous notification rather than
            // stacking beside it.
            val id = 0
            notificationManager.notify(id, notificationBuilder)
        }
    }
}
