/*
 * Runs as a foreground service while a focus timer is active, keeping a notification that shows
 * the remaining time and, when tapped, opens the home screen's focus tab. onCreate creates the
 * channel, enters the foreground with a first notification and adds a listener to the timer state.
 * Each tick rebuilds the notification, the timer's stop callback stops the service, and onDestroy
 * removes the listener and the notification. buildNotification caches its builder, so only the
 * remaining-time text changes after the first call.
 */
package pixie.clear.todo.ui.focus

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import app.core.CommonUtils
import app.core.ExitBoardDialogFragment
import app.core.FocusDefaults
import app.core.LauncherUtils
import app.core.NotificationBuilderCompat
import app.core.NotificationHelper
import app.core.TimerNotifier
import clear.todo.list.calendar.task.board.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.home.HomeActivity

class FocusTimerService : Service() {
    private val notificationId = 1001
    private val channelId = "focus_timer_channel"
    private val timerState: FocusDefaults = CommonUtils.getLazyInstance()
    private val largeIconLazy: Lazy<Bitmap> = lazy { LauncherUtils.loadLargeIcon(this) }
    private val timerListener: TimerNotifier = object : TimerNotifier {
        override fun onTick(i: Long) {
            // Ticks after the time reaches zero leave the last posted notification as it is.
            if (CommonUtils.getLazyInstance().remainingTime() > 0) {
                notificationHelper.notify(notificationId, buildNotification())
            }
        }

        override fun onStart() {}
        override fun onStop() {
            // Stopping the service leads to onDestroy, which removes this listener and the
            // foreground notification.
            stopService(Intent(this@FocusTimerService, FocusTimerService::class.java))
        }

        override fun onError(str: String) {}
    }
    private lateinit var notificationBuilder: NotificationBuilderCompat
    private lateinit var notificationHelper: NotificationHelper

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before startForeground posts to it; creating a channel whose id
        // already exists does not fail.
        val serviceChannel = NotificationChannel(
            channelId, "Focus Timer",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "FocusTimer"
        }

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(serviceChannel)

        notificationHelper = NotificationHelper(applicationContext)

        // A failed foreground start is reported to Crashlytics instead of crashing the service,
        // and the listener is still added afterwards.
        try {
            startForeground(notificationId, buildNotification())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        timerState.listeners.add(timerListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        timerState.listeners.remove(timerListener)
        stopForeground(true)
    }

    fun buildNotification(): Notification {
        val t = ExitBoardDialogFragment.formatDuration(timerState.remainingTime())
        val remainText = getString(R.string.remaining_time, t)

        // Built only once: title, icons, tap intent and flags are fixed on the first call, so a
        // later change to timerState.title does not reach the notification while the service
        // lives.
        if (!this::notificationBuilder.isInitialized) {
            val builder = NotificationBuilderCompat(this, channelId)
            builder.contentTitle = NotificationBuilderCompat.limitLength(timerState.title)
            builder.setLargeIcon(largeIconLazy.value)
            builder.notification.icon = R.drawable.notification_small_icon
            val openIntent = Intent(
                this@FocusTimerService,
                HomeActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(Bundle().apply {
                    classLoader = JumpData::class.java.classLoader
                    putParcelable(
                        "jumpData",
                        JumpData.Home.TabSwitch(
                            "focus",
                            "focus_fgs",
                            "action_focus_fgs_notify"
                        )
                    )
                    putString("enter_home_source", "focus_fgs")
                    putString("from", "focus_fgs")
                })
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request
            // code 0, and FLAG_IMMUTABLE keeps the receiver from changing them.
            builder.contentIntent = PendingIntent.getActivity(
                this@FocusTimerService,
                0,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setFlag(2, true)
            builder.setFlag(8, true)
            notificationBuilder = builder
        }

        // Only this text is refreshed on each call, such as on every tick that still has time
        // left.
        notificationBuilder.contentText = NotificationBuilderCompat.limitLength(remainText)
        return notificationBuilder.build()
    }
}
