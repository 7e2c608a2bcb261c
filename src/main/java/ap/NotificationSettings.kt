package ap

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The system side of the notification switch: whether the app may post at all. */
class NotificationSettings(context: Context) {
    val permissionHelper: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
