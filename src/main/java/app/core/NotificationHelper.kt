package app.core

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notifications: whether they are on (the "notification_status" setting, the system
 * switch and, from API 33, the permission), and posting them.
 */
class NotificationHelper(@JvmField val context: Context) {
    @JvmField
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Checks the system switch and the runtime permission. */
    @JvmField
    val permissionChecker: MultiTypeHolder = MultiTypeHolder(context, 6)

    /** open: the setting to check instead of the stored one (null: the stored one, default on). */
    fun isNotificationEnabled(open: Boolean?): Boolean {
        val setting = open ?: context.getSharedPreferences("pplanner", 0).getBoolean("notification_status", true)
        return setting && permissionChecker.isPermissionAllowed() && permissionChecker.checkNotificationPermission()
    }

    @SuppressLint("MissingPermission")
    fun notify(id: Int, notification: Notification) {
        if (permissionChecker.checkNotificationPermission()) {
            manager.notify(id, notification)
        }
    }
}
