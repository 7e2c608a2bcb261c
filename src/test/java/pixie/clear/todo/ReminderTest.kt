package pixie.clear.todo

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.ReminderNotifier
import app.core.TaskDatabaseProvider
import clear.todo.list.calendar.task.board.R
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.notify.AlarmReceiver
import pixie.clear.todo.notify.NotifyReceiver
import pixie.clear.todo.ui.home.HomeActivity

/** Jobs 23 and 24: a task's reminder fires through its alarm or its work; the reminder's snooze and done actions. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    private val app get() = RuntimeEnvironment.getApplication() as TodoApp
    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)!!)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StartedApp.startWorkManager()
    }

    @After
    fun closeDatabases() {
        // The next test's application initializes its own WorkManager and task repository.
        StartedApp.release()
    }

    /** A task starting in [inMillis] whose reminder the program's scheduler has set. */
    private fun remindedTask(inMillis: Long): TaskEntity {
        val task = TaskEntity(id = "plants-$inMillis", title = "Water the plants", startTime = Date(System.currentTimeMillis() + inMillis), reminderType = 1)
        runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.insert(task) }
        ReminderNotifier(app, "reminder").scheduleReminder(task, Date())
        return task
    }

    /** Lets the receivers' and workers' background threads and the main looper run until [found] answers. */
    private fun <T> waitFor(found: () -> T?): T {
        // WorkManager reads the real clock for a work's due time: up to 30 s of it on a busy machine.
        repeat(300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            found()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /** The reminder's small and big custom views (notify_custom_small, notify_custom_big), as the shade draws them. */
    private fun Notification.small(): View =
        contentView.also { assertEquals(R.layout.notify_custom_small, it.layoutId) }.apply(app, FrameLayout(app))

    private fun Notification.big(): View =
        bigContentView.also { assertEquals(R.layout.notify_custom_big, it.layoutId) }.apply(app, FrameLayout(app))

    private fun awaitNotification(): Notification = waitFor { notifications.activeNotifications.firstOrNull()?.notification }

    /** The manifest's [type] receiver kept its last broadcast pending while it worked, and then finished it. */
    private fun assertFinishedAsync(type: Class<out BroadcastReceiver>) {
        val receiver = shadowOf(shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.single { type.isInstance(it) })
        assertTrue(receiver.wentAsync())
        waitFor { shadowOf(receiver.originalPendingResult).future.isDone.takeIf { it } }
    }

    @Test
    fun reminderIsPostedByTheAlarmAndByTheWork() {
        val task = remindedTask(3000)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        val notification = awaitNotification()
        assertFinishedAsync(AlarmReceiver::class.java)
        assertEquals("todo_reminder_channel_1", notification.channelId)
        // The reminder is drawn in the app's own layouts, small and big, each showing the task's title.
        assertEquals(task.title, notification.small().findViewById<TextView>(R.id.notify_title)!!.text.toString())
        assertEquals(task.title, notification.big().findViewById<TextView>(R.id.notify_title)!!.text.toString())
        assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // The alarm came early, so it set the reminder again for the task's start; there the work posts it.
        notifications.cancelAll()
        assertEquals(task.title, awaitNotification().small().findViewById<TextView>(R.id.notify_title)!!.text.toString())
    }

    @Test
    fun snoozeRemindsAgainTenMinutesLaterAndDoneClearsTheReminder() {
        remindedTask(60_000)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        awaitNotification().big().findViewById<View>(R.id.notify_snooze)!!.performClick()
        val snoozed = waitFor { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.getIntExtra("snoozeCount", 0) == 1 } }
        assertEquals(0, notifications.activeNotifications.size)
        assertTrue(snoozed.triggerAtTime > SystemClock.elapsedRealtime() + 9 * 60_000)
        assertFinishedAsync(NotifyReceiver::class.java)

        alarms.fireAlarm(snoozed)
        awaitNotification().small().findViewById<View>(R.id.notify_done)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, notifications.activeNotifications.size)
    }
}
