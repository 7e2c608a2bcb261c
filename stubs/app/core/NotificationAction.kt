// Stands in for androidx.core's NotificationCompat.DecoratedCustomViewStyle under a shrunk name (the int is the call site's own tag).
package app.core

import androidx.core.app.NotificationCompat

class NotificationAction(@Suppress("UNUSED_PARAMETER") site: Int) : NotificationCompat.DecoratedCustomViewStyle()
