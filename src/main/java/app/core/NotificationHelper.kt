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
open class NotificationHelper {
    lateinit var context: Context

    lateinit var manager: NotificationManagerCompat

    lateinit var notificationManager: NotificationManager

    /** Checks the system switch and the runtime permission. */
    lateinit var permissionChecker: MultiTypeHolder

    constructor(context: Context) {
        this.context = context
        manager = NotificationManagerCompat.from(context)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        permissionChecker = MultiTypeHolder(context, 6)
    }

    /**
     * The same shrunk name is a bounded buffer in the library copies (FixedCapacity, BufferHolder,
     * ImageLoaderFactory): its capacity and the parts it is built over; such a one has none of the members above.
     */
    @JvmField
    var capacity: Int = 0

    @JvmField
    var parts: List<Any?> = emptyList()

    constructor(capacity: Int) {
        this.capacity = capacity
    }

    constructor(first: Any?, second: Any?, third: Any?, capacity: Int) {
        this.capacity = capacity
        parts = listOf(first, second, third)
    }

    /** Such a one also serves as Glide's FactoryPools pool (ActionBarHelper.createPool): what was released, up to capacity. */
    private val released = ArrayDeque<Any>()

    /** Takes an item back into the pool (Glide's Pool.release); false once it holds capacity items. */
    fun release(item: Any): Boolean = synchronized(released) {
        if (released.size >= capacity) {
            false
        } else {
            released.addLast(item)
            true
        }
    }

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
