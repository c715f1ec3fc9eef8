/*
 * Handles Firebase Cloud Messaging callbacks: it stores each new token in preferences and turns
 * data messages into a system notification. onMessageReceived reads title, body, image and url
 * from the data map, turning missing keys into empty strings, and passes them to sendNotification.
 * That method picks what a tap opens (the url in a view intent, or the dashboard), wraps it in a
 * PendingIntent, and builds a big-picture notification when an image URL is given or a big-text
 * one otherwise. On Android O and later it first creates the notification channel that the builder
 * names. Every notification is posted under the same ID.
 */
package com.norlavel.lexcruapp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.views.ActivityDashboard
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = MyFirebaseMessagingService::class.java.simpleName
    /**
     * notificationManager, notificationChannel and builder are all assigned inside
     * sendNotification before they are used there.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    lateinit var builder: Notification.Builder
    /**
     * The same channel id is created on each message and passed to the O+ builder, so all
     * notifications share one channel.
     */
    private val channelId = "i.apps.notifications"
    private val description = "Test notification"

    /*Called when a new FCM token has been generated for the device; the token is stored
     in the preferences.*/
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Initialises PreferenceHelper here because the service can run without any other
        // component having done so first.
        PreferenceHelper.init(this)
        PreferenceHelper.saveFCMToken(s)
    }

    /*Called when a message is received from Firebase Cloud Messaging; a notification is
     shown when the message carries a data payload.*/
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        println("Alex ::> " + remoteMessage.data)
        // Check if message contains a data payload.
        if (remoteMessage.data != null && !remoteMessage.data.isEmpty()) {
            // A message carrying only "title", for example, arrives with an empty body, image and
            // url, so it opens the dashboard and uses the big-text style.
            sendNotification(
                remoteMessage.data["title"].orEmpty(),
                remoteMessage.data["body"].orEmpty(),
                remoteMessage.data["image"].orEmpty(),
                remoteMessage.data["url"].orEmpty()
            )
        }
    }

    private fun sendNotification(
        title: String,
        messageBody: String,
        image: String,
        webUrl: String
    ) {
        val intent: Intent
        // An empty url opens the dashboard; CLEAR_TOP brings an existing dashboard to the front
        // and finishes the activities above it. A non-empty url is parsed into a view intent for
        // whichever app handles it.
        if (webUrl.isEmpty()) {
            intent = Intent(this, ActivityDashboard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(webUrl)
        }
        println("Web url > ")

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE is only added from API 23 (M), which is where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With a fixed request code and FLAG_UPDATE_CURRENT, a matching earlier PendingIntent
            // is updated rather than a new one being created.
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // The launcher icon is decoded here but is used as the large icon only in the image
        // branch.
        val icon = BitmapFactory.decodeResource(
            applicationContext.resources,
            R.mipmap.ic_launcher
        )

        URL("https://www.app.example/images/02.jpg")
        if (!image.isEmpty()) {
            // get() blocks until Glide delivers the bitmap; a failed load leaves bitmap null.
            // FirebaseMessagingService calls onMessageReceived off the main thread, so the block
            // does not freeze the UI.
            var futureTarget = Glide.with(this).asBitmap().load(image).submit()
            val bitmap = try { futureTarget.get() } catch (e: Exception) { null }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // High importance lets the notification appear as a heads-up; lights are on and
                // vibration is off for this channel.
                notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableVibration(false)
                notificationManager.createNotificationChannel(notificationChannel)
                builder = Notification.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setLargeIcon(
                        icon)
                    .setContentTitle(title)
                    .setContentText(messageBody + " ")
                    .setContentIntent(pendingIntent).setStyle(Notification.BigPictureStyle().bigPicture(bitmap))
            } else {
                builder = Notification.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setLargeIcon(
                        icon)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(messageBody + " ")
                    .setStyle(Notification.BigPictureStyle().bigPicture(bitmap))
            }
            // Auto-cancel removes the notification when the user taps it.
            builder.setAutoCancel(true)

            // Releases the Glide request behind futureTarget once the bitmap has been passed to
            // the builder.
            Glide.with(this).clear(futureTarget)

            // Because the ID is fixed, each new notification replaces the previous one instead of
            // adding another.
            notificationManager.notify(1234 /* ID of notification */, builder.build())
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Same channel setup as the image branch; only the notification style differs
                // below.
                notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableVibration(false)
                notificationManager.createNotificationChannel(notificationChannel)
                builder = Notification.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(title)
                    .setContentText(messageBody + " ")
                    .setContentIntent(pendingIntent)
                    .setStyle(Notification.BigTextStyle())
            } else {
                builder = Notification.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(messageBody + " ")
                    .setStyle(Notification.BigTextStyle())
            }
            builder.setAutoCancel(true)

            notificationManager.notify(1234 /* ID of notification */, builder.build())
        }
    }

}
