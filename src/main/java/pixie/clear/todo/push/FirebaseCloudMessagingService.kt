/*
 * Turns Firebase push messages into system notifications. onMessageReceived resets the per-message
 * fields, fills them from the notification payload and, when a data payload exists, overrides them
 * from its keys. It then loads the images synchronously with Glide and calls showNotification,
 * which reads the same fields to choose the launch activity and post the notification. New tokens
 * are saved to preferences, and send errors are reported.
 */
package pixie.clear.todo.push

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.core.ErrorUtils
import app.core.PrefsUtils
import clear.todo.list.calendar.task.board.R
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.JumpData.Home.RemoteNotify
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.splash.SplashActivity
import java.util.Locale
import java.util.concurrent.ExecutionException

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /**
     * These fields carry per-message state from onMessageReceived into showNotification.
     */
    private var remoteNotify: RemoteNotify? = null
    private var imageUrl: String? = ""
    private var largeImageUrl: String? = ""
    private var title: String? = ""
    private var content: String? = ""
    /**
     * The number of data payload entries. A value above zero means routing extras are attached to
     * the launch intent.
     */
    private var dataSize = 0

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val s = intent.toString()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        dataSize = remoteMessage.data.size
        // Reset so that values from an earlier message cannot carry into this one.
        imageUrl = ""
        largeImageUrl = ""
        title = ""
        content = ""
        val notification = remoteMessage.notification
        if (notification != null) {
            title = notification.title ?: ""
            content = notification.body ?: ""
            val uri = notification.imageUrl
            if (uri != null) {
                imageUrl = uri.toString()
            }
        }
        // A message with no data uses its one image as both the large icon and the big picture. An
        // empty URL gives no images.
        if (dataSize <= 0) {
            val bitmap = loadBitmap(imageUrl)
            showNotification(bitmap, bitmap)
            return
        }
        // Data keys override the notification values, and a missing key keeps the current value.
        // For example, with no notifyTitle the notification title is kept.
        try {
            val data = remoteMessage.data
            remoteNotify = remoteMessage.buildRemoteNotify()
            imageUrl = data.getOrDefault("notifyImgUrl", imageUrl)
            // Without notifyLargeImgUrl, the large image falls back to the image URL resolved on
            // the line above.
            largeImageUrl = data.getOrDefault("notifyLargeImgUrl", imageUrl)
            title = data.getOrDefault("notifyTitle", title)
            content = data.getOrDefault("notifyContent", content)
        } catch (e: Exception) {
            val s = e.message
        }
        // When both URLs are empty, no image loads are attempted.
        if (imageUrl.isNullOrEmpty() && largeImageUrl.isNullOrEmpty()) {
            showNotification(null, null)
        } else {
            showNotification(loadBitmap(imageUrl), loadBitmap(largeImageUrl))
        }
    }

    /**
     * Empty tokens are ignored. Otherwise the newest token overwrites the stored one.
     */
    override fun onNewToken(str: String) {
        if (!TextUtils.isEmpty(str)) {
            run {
                PrefsUtils.putString(TodoApp.instance, "firebaseFcmToken", str)
            }
        }
    }

    override fun onSendError(str: String, exc: Exception) {
        ErrorUtils.reportError(exc)
    }

    override fun onMessageSent(str: String) {}
    /**
     * Blocks the calling thread until Glide returns a center-cropped bitmap. Empty input, or an
     * execution or interruption failure, gives null; other exceptions propagate.
     */
    private fun loadBitmap(str: String?): Bitmap? {
        if (str == null || str.length == 0) {
            return null
        }
        return try {
            Glide.with(this).asBitmap().load(str).centerCrop().submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
    }

    private fun showNotification(bitmap: Bitmap?, bitmap2: Bitmap?) {
        // Nothing is posted when the content is empty, even if a title or image is present.
        if (!TextUtils.isEmpty(content)) {
            // Whether this app's process is running in the foreground
            var contains = false
            try {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
                if (activityManager != null) {
                    val runningAppProcesses = activityManager.runningAppProcesses
                    if (runningAppProcesses != null) {
                        val packageName = packageName
                        for (next in runningAppProcesses) {
                            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so only a
                            // foreground process named after the package counts.
                            if (next.importance == 100 && next.processName == packageName) {
                                contains = true
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On Xiaomi and Huawei devices a foreground app opens Home directly
            var jumpToHome = false
            try {
                val lowerCase = Build.BRAND.lowercase(Locale.getDefault())
                // On any other brand the tap always goes through SplashActivity, whether the app
                // is in the foreground or not.
                if (lowerCase == "xiaomi" || lowerCase == "huawei") {
                    jumpToHome = contains
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            // HomeActivity receives the whole RemoteNotify parcel, which is null if building it
            // threw. SplashActivity receives its fields as separate strings, and only when the
            // parcel is non-null.
            val intent: Intent = if (jumpToHome) {
                Intent(this, HomeActivity::class.java).apply {
                    if (dataSize > 0) {
                        putExtras(Bundle().apply {
                            putParcelable("jumpData", remoteNotify)
                            putString("enter_home_source", "fcm_notify_item")
                        })
                    }
                }
            } else {
                Intent(this, SplashActivity::class.java).apply {
                    if (dataSize > 0 && remoteNotify != null) {
                        putExtras(Bundle().apply {
                            putString("enter_home_source", "fcm_notify_item")
                            remoteNotify?.let { notify ->
                                putString("target", notify.target)
                                putString("homeTabTag", notify.homeTabTag)
                                putString("jumpLink", notify.jumpLink)
                                putString("title", notify.title)
                            }
                        })
                    }
                }
            }
            try {
                // The action and package are set on whichever activity intent was chosen above.
                intent.action = "com.google.firebase.MESSAGING_EVENT"
                intent.setPackage(applicationContext.packageName)
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
            // HomeActivity's declared parent activities are placed beneath the target, so back
            // navigation returns through them.
            val create = TaskStackBuilder.create(this)
            create.addParentStack(HomeActivity::class.java)
            create.addNextIntent(intent)
            // One hash of title plus content serves as both the PendingIntent request code and the
            // notification id. A repeated message with the same text therefore replaces the
            // earlier notification and updates its intent extras instead of adding another.
            val hashCode = (title + content).hashCode()
            val pendingIntent = create.getPendingIntent(hashCode, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            try {
                // The channel id is the same whether the channel already exists or not. A new
                // channel is high importance, shows a badge, is public on the lock screen and may
                // bypass Do Not Disturb.
                var str = "reminder_channel_2"
                val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
                if (manager != null) {
                    val notificationChannel = manager.getNotificationChannel("reminder_channel_2")
                    if (notificationChannel != null) {
                        str = notificationChannel.id
                    } else {
                        val channel = NotificationChannel(
                            "reminder_channel_2",
                            "Todo Reminder",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        channel.setBypassDnd(true)
                        channel.setShowBadge(true)
                        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        manager.createNotificationChannel(channel)
                    }
                }
                val notificationBuilder = Notification.Builder(this, str)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.notification_small_icon)
                    .setAutoCancel(true)
                if (bitmap != null) {
                    notificationBuilder.setLargeIcon(bitmap)
                }
                if (bitmap2 != null) {
                    // When expanded, the large image is shown as the big picture and the large
                    // icon is hidden.
                    notificationBuilder.setStyle(Notification.BigPictureStyle().bigPicture(bitmap2).bigLargeIcon(null as Bitmap?))
                }
                // If the manager was null, the notification is built but never posted.
                manager?.notify(hashCode, notificationBuilder.build())
            } catch (e4: Exception) {
                // Failures while posting the notification are ignored
            }
        }
    }

    /**
     * Reads routing fields from the data map. Missing keys default to target "1", tab "board_list"
     * and source "fcm_notify_item", or to an empty string; the fifth argument is always null.
     */
    fun RemoteMessage.buildRemoteNotify(): RemoteNotify {
        val map = data
        val target = map["target"] ?: "1"
        val homeTabTag = map["homeTabTag"] ?: "board_list"
        val jumpLink = map["jumpLink"] ?: ""
        val title = map["title"] ?: ""
        val from = map["from"] ?: "fcm_notify_item"
        val event = map["event"] ?: ""
        return RemoteNotify(target, title, jumpLink, homeTabTag, null, from = from, event = event)
    }
}
