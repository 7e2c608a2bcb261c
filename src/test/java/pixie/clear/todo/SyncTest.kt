package pixie.clear.todo

import android.app.Activity
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.widget.ListView
import app.core.TaskDatabaseProvider
import clear.todo.list.calendar.task.board.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.settings.AccountSettingActivity
import pixie.server.DriveServer
import pixie.server.SignInService

/** Jobs 41 and 42: Google sign-in with backup and restore through the Drive app-data folder, and auto-sync. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var drive: DriveServer

    @Before
    fun startDrive() {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder)
        drive = DriveServer(0).start()
        System.setProperty("drive_root_url", drive.baseUrl())
    }

    @After
    fun stopDrive() {
        drive.stop()
        System.clearProperty("drive_root_url")
        TaskDatabaseProvider.databases.values.forEach { it.close() }
        TaskDatabaseProvider.databases.clear()
    }

    /** The sync runs on the IO dispatcher, then refreshes the screen on the main thread. */
    private fun awaitSync(screen: AccountSettingActivity) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (screen.binding.syncProgressTxt.text == screen.getString(R.string.account_do_sync)) return
            Thread.sleep(50)
        }
        fail("the sync did not end")
    }

    @Test
    fun signInBacksUpRestoresAndSignsOut() {
        val tasks = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
        runBlocking { tasks.insert(TaskEntity(id = "t1", title = "Milk")) }
        val screen = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()

        screen.binding.loginButton.performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, SignInService.signIn(app, "ann@example.com"))
        awaitSync(screen)
        assertEquals("ann@example.com", screen.binding.accountDesc.text.toString())

        // An older copy of the task here: the sync button's restore puts the backup's row in its place.
        runBlocking { tasks.update(TaskEntity(id = "t1", title = "Old milk", updateTime = Date(0))) }
        screen.binding.syncRecordBtn.performClick()
        awaitSync(screen)
        assertEquals("Milk", runBlocking { tasks.getTaskById("t1") }!!.title)

        screen.binding.loginButton.performClick()
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
        assertEquals(screen.getString(R.string.account_tap_login), screen.binding.accountDesc.text.toString())
    }
}
