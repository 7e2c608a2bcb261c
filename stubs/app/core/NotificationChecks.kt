// Stands in for androidx.core's NotificationManagerCompat check as the merged class MultiTypeHolder calls it.
package app.core

import androidx.core.app.NotificationManagerCompat

object NotificationChecks {
    @JvmStatic
    fun areEnabled(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()
}
