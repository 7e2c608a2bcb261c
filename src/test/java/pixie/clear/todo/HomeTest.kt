/*
 * Checks HomeActivity under Robolectric: its bottom bar, FAB and drawer; the board list as the
 * first tab; the calendar tab reached by a ctodo link or by JumpData; web links handed to
 * WebviewActivity; and the drawer's notification switch with its permission request. guideDone
 * marks the guide as done before each test. homeIntent runs SplashActivity to get the intent Home
 * is launched with, and open lets one second of main-looper time run after setup.
 * StartedApp.release runs after every test.
 */
package pixie.clear.todo

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.view.View
import app.core.CalendarFragment
import clear.todo.list.calendar.task.board.R
import com.google.android.material.materialswitch.MaterialSwitch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.settings.WebviewActivity
import pixie.clear.todo.ui.splash.SplashActivity

/** Jobs 4, 5 and 6: the home shell, its deep links, web links and jump data, and the drawer's notification switch. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * A getter, so it reads the preferences of the application of the test that is running.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("pplanner", 0)

    @Before
    fun guideDone() {
        // commit writes the flag synchronously, before SplashActivity or Home reads it.
        prefs.edit().putBoolean("guide_complete", true).commit()
    }

    /** Home opens task.db; the provider keeps it in a static map, which outlives this test's app. */
    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    /** The intent SplashRouter sends once the guide is done. */
    private fun homeIntent(): Intent {
        // Splash's start of Home is taken from the app's started-activity queue after one second
        // of looper time.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun open(intent: Intent): HomeActivity {
        // setup takes the activity through create, start and resume; one second of looper time
        // then runs the posted work.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    @Test
    fun homeShowsBottomBarFabDrawerAndTheBoardListTab() {
        val home = open(homeIntent())
        val menu = home.binding.bottomAppBar.menu
        // All four bottom-bar items must be visible on the first screen.
        for (id in intArrayOf(R.id.action_calendar, R.id.action_focus, R.id.action_board_list_large, R.id.action_search)) {
            assertTrue(menu.findItem(id).isVisible)
        }
        assertEquals(View.GONE, home.binding.fab.visibility) // the board list hides the FAB (ThemedFragment)
        assertNotNull(home.binding.drawerMenu.menu.findItem(R.id.item_notification))
        // The board list is both Home's current fragment and the fragment in the hostFragment
        // container.
        assertSame(home.boardListFragment, home.currentFragment)
        assertSame(home.boardListFragment, home.supportFragmentManager.findFragmentById(R.id.hostFragment))
    }

    @Test
    fun calendarLinkOpensTheCalendarTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/calendar"))
            .setClass(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        val home = open(link)
        assertTrue(home.currentFragment is CalendarFragment)
        assertSame(home.calendarBoardFragment, home.supportFragmentManager.findFragmentById(R.id.hostFragment))
        // Unlike the board list, the calendar tab shows the FAB.
        assertEquals(View.VISIBLE, home.binding.fab.visibility)
    }

    @Test
    fun webLinkOpensTheViewerAndJumpDataOpensItsTab() {
        val app = RuntimeEnvironment.getApplication()
        // The title query parameter becomes webview_title, and the full URL is passed on as
        // webview_url.
        val url = "https://localhost/help?title=Help"
        val home = open(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, HomeActivity::class.java))
        // Taken from the activity's own started-activity queue, since Home starts the viewer.
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, web.component!!.className)
        assertEquals(url, web.getStringExtra("webview_url"))
        assertEquals("Help", web.getStringExtra("webview_title"))

        // A plain Intent with no link; the JumpData extra alone selects the calendar tab.
        val jump = Intent(app, HomeActivity::class.java).putExtra("jumpData", JumpData.Home.TabSwitch("calendar", "push", "push"))
        assertTrue(open(jump).currentFragment is CalendarFragment)
    }

    @Test
    fun notificationSwitchAsksForPermissionAndStoresItsState() {
        // Android 13+: without POST_NOTIFICATIONS the app's notifications are off.
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        manager.setNotificationsEnabled(false)
        // Home asked on an earlier start (it asks again only after conf_notification_per_interval_h).
        prefs.edit().putLong("last_request_notify_per_time", System.currentTimeMillis()).commit()
        val home = open(homeIntent())
        val shadow = shadowOf(home)
        // Null shows that Home did not ask on this start, so the request checked below comes from
        // the switch.
        assertNull(shadow.lastRequestedPermission)

        // The drawer's switch asks for the permission; the user allows.
        val switch = home.binding.drawerMenu.menu.findItem(R.id.item_notification).actionView as MaterialSwitch
        switch.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadow.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granted and enabled before the result is delivered, so Home finds the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        manager.setNotificationsEnabled(true)
        // The result is delivered by calling onRequestPermissionsResult directly, with 0 being
        // PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(0))
        assertTrue(prefs.getBoolean("notification_status", false))
        assertTrue(switch.isChecked)

        // With the permission held, the switch turns notifications off and stores it.
        switch.performClick()
        ShadowLooper.idleMainLooper()
        // The default is true here, so false proves that false was written.
        assertFalse(prefs.getBoolean("notification_status", true))
        assertFalse(switch.isChecked)
    }
}
