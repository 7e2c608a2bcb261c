// Stands in for NotificationCompat.Builder with its shrunk field names (mContentTitle, mContentText,
// mContentIntent, mNotification, mContentView, mBigContentView, setFlag, setStyle); hands on to androidx.core's builder.
package app.core

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

class NotificationBuilderCompat(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    /** The notification's base fields (mNotification); its icon is the small icon. */
    @JvmField
    val notification: Notification = Notification()

    /** The custom layouts (mContentView, mBigContentView), applied when built. */
    @JvmField
    var contentView: RemoteViews? = null

    @JvmField
    var bigContentView: RemoteViews? = null

    /** setStyle under its shrunk name. */
    fun addAction(style: NotificationCompat.Style): NotificationBuilderCompat {
        setStyle(style)
        return this
    }

    /** Notification flags by mask: FLAG_ONGOING_EVENT (2), FLAG_ONLY_ALERT_ONCE (8), FLAG_AUTO_CANCEL (16). */
    fun setFlag(mask: Int, value: Boolean) {
        when (mask) {
            Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
            Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(value)
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
        }
    }

    override fun build(): Notification {
        if (notification.icon != 0) {
            setSmallIcon(notification.icon)
        }
        contentView?.let { setCustomContentView(it) }
        bigContentView?.let { setCustomBigContentView(it) }
        return super.build()
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** NotificationCompat.Builder.limitCharSequenceLength. */
        @JvmStatic
        fun limitLength(cs: CharSequence?): CharSequence? {
            if (cs == null) return null
            return if (cs.length > MAX_CHARSEQUENCE_LENGTH) cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else cs
        }
    }
}
