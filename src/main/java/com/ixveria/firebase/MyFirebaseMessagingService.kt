/*
 * Turns incoming FCM data messages into system notifications. The message's body field must be a
 * JSON string: the whole object is stored through ApiClient, and its "Msg" field is rendered from
 * HTML as the notification text. A tap opens SplashScreen when the app is in the background; in
 * the foreground it uses an Intent with no target. The request codes and notification ids come
 * from one shared atomic counter. Titles equal to "LoginAlert", ignoring case, are never posted,
 * though their data is still stored.
 */
package com.ixveria.firebase

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.Spanned
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.SplashScreen
import api.ApiClient
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Only the data map is read. A missing body becomes the string "null", which JSONObject
     * rejects, and a missing title fails the !! check. Both exceptions are caught and printed, so
     * no notification is shown.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.e(TAG, "From: ${message.from}")
        try {
            Log.d(
                TAG,
                "Notification Message Title: ${message.data["title"]}\nBody : ${message.data["body"]}"
            )
            val msg = message.data["body"].toString()
            val data = JSONObject(msg)
            val finalMsg = data.optString("Msg")
            // Stored before the LoginAlert check, so login alerts still update the notification
            // data.
            ApiClient.setNotificationData(data)
            showNotification(message.data["title"]!!, finalMsg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNotification(
        title: String,
        message: String
    ) {
        val intent: Intent
        if (isAppInForeground()) {
            intent = Intent()
        } else {
            intent = Intent(this, SplashScreen::class.java)
        }
        val strDescMessage: Spanned = HtmlCompat.fromHtml(
            message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("from", "notification")
        intent.putExtra("body",message)
        // The flag is set when the notification is built, before any tap and even when nothing is
        // posted.
        ApiClient.setFromNotification(true)
        // A new request code for each message keeps every PendingIntent separate, so a later
        // message does not overwrite an earlier one's extras. FLAG_ONE_SHOT lets each one fire
        // once.
        val pendingIntent = PendingIntent.getActivity(this, nextNotificationId(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannelId = "2196"
        // The channel is created on every message. Creating a channel whose id already exists
        // keeps the user's current settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             val notificationChannel =  NotificationChannel(notificationChannelId,"FensaVo",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400)

            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(notificationIcon()) //a resource for your custom small icon
            .setLargeIcon(icon)
            .setContentTitle(title) //the "title" value you sent in your notification
            .setContentText(strDescMessage.toString())
            .setStyle(NotificationCompat.BigTextStyle().bigText(strDescMessage.toString()))
            .setAutoCancel(true) //dismisses the notification on click
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
        // Login alerts are not posted as notifications
        if (!title.equals("LoginAlert",true)) {
            // This takes a second id from the counter, so the notification id differs from the
            // request code. For example, the first message uses request code 1 and notification id
            // 2.
            notificationManager.notify(nextNotificationId(), notificationBuilder.build())
        }

    }

    /**
     * Reads this process's importance through getMyMemoryState and counts both foreground and
     * visible as in the foreground.
     */
    fun isAppInForeground(): Boolean {
        val appProcessInfo = RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        val importance = appProcessInfo.importance
        return importance == IMPORTANCE_FOREGROUND || importance == IMPORTANCE_VISIBLE
    }

    companion object {

        private const val TAG = "FCM Service"
        /**
         * The counter is per process and starts at 0, so the first id is 1; it resets when the
         * process restarts.
         */
        private val notificationCounter = AtomicInteger(0)

        fun nextNotificationId(): Int {
            return notificationCounter.incrementAndGet()
        }

        fun notificationIcon():Int {
            // Devices below Lollipop get the launcher icon; newer ones get logo_white.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                R.mipmap.ic_launcher
            else
                R.mipmap.logo_white
        }
    }
}
