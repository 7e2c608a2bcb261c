package pixie.clear.todo

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.widget.ListView
import app.core.PrefsUtils
import app.core.TaskDatabaseProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import clear.todo.list.calendar.task.board.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity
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
        drive = DriveServer(0).start()
        System.setProperty("drive_root_url", drive.baseUrl())
    }

    @After
    fun stopDrive() {
        // GoogleSignIn keeps the signed-in account in a static cache that outlives this test's app.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        drive.stop()
        System.clearProperty("drive_root_url")
        StartedApp.release()
    }

    /** The sync runs on the IO dispatcher, then refreshes the screen on the main thread. */
    private fun awaitSync(screen: AccountSettingActivity) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (screen.binding.syncProgressTxt.text == screen.getString(R.string.account_do_sync)) return
            Thread.sleep(50)
        }
        fail("the sync did not end")
    }

    /** The account screen, as the drawer's "Sync with Google Drive" entry opens it. */
    private fun accountScreenFromTheDrawer(): AccountSettingActivity {
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        home.binding.drawerMenu.menu.performIdentifierAction(R.id.item_account_sync, 0)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AccountSettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AccountSettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun signInBacksUpRestoresAndSignsOut() {
        val tasks = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
        runBlocking { tasks.insert(TaskEntity(id = "t1", title = "Milk")) }
        val screen = accountScreenFromTheDrawer()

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

    @Test
    fun autoSyncSwitchSchedulesAWorkerThatBacksUp() {
        StartedApp.startWorkManager()
        SignInService.signIn(app, "ann@example.com")
        val screen = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        // Switched on, off and on again at once: the switch ends on, with one worker.
        screen.binding.autoSyncSwitch.performClick()
        screen.binding.autoSyncSwitch.performClick()
        screen.binding.autoSyncSwitch.performClick()
        Thread.sleep(500)
        val work = WorkManager.getInstance(app).getWorkInfosByTag("AutoSync").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state }.filter { it != WorkInfo.State.CANCELLED })

        // What the system tells WorkManager: a full battery and a validated network. The first run waits 5 s of the
        // real clock, which WorkManager reads.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        repeat(600) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            if (PrefsUtils.getString(app, "account_pref_last_sync", "") != "") return
            Thread.sleep(50)
        }
        fail("the auto-sync worker did not back up")
    }
}
