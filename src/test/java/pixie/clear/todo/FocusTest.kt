/*
 * Exercises the focus timer in HomeActivity under Robolectric. The tests cover a task bound
 * through its editor sheet, start, pause, stop, next and the end of a count-down, and the task
 * picker. They also cover the board theme, the foreground service with its notification and
 * bottom-bar ring, and the music list served by a local CatalogueServer. Time moves only when the
 * main looper is idled for set spans, so shown times such as 23:59 follow from those spans.
 * Process-wide state is cleared around each test: the repository before, and the timer, its
 * listeners, the music player and StartedApp after. waitFor polls where work leaves the main
 * thread, such as database writes, catalogue loads and downloads.
 */
package pixie.clear.todo

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import app.core.BgmPlayer
import app.core.CommonUtils
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.FocusState
import app.core.FocusTimerFragment
import app.core.TaskCreateSheet
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import app.core.TaskListFragment
import app.core.toTimeString
import app.core.FragmentTaskListBinding
import clear.todo.list.calendar.task.board.R
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import pixie.clear.todo.ui.member.PurchaseActivity
import pixie.server.CatalogueServer
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.focus.FocusActionView
import pixie.clear.todo.ui.focus.FocusTimerService
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.splash.SplashActivity

/** Jobs 27 to 29: the focus timer, its foreground notification and its music. */
@RunWith(RobolectricTestRunner::class)
class FocusTest {

    /**
     * A getter, so every read gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assertions read state and remainingTime from this object rather than from the screen;
     * tearDown resets it.
     */
    private val timer get() = CommonUtils.getLazyInstance()

    @Before
    fun guideDone() {
        // commit, unlike apply, writes the flags synchronously, before the activity reads them.
        app.getSharedPreferences("pplanner", 0).edit()
            .putBoolean("guide_complete", true).putBoolean("focus_timer_tip", true).commit()
        // The repository is one per process; an earlier test's holds that test's closed task.db.
        TaskEventRepository.instance = null
    }

    /** The timer is one per process; task.db is kept in a static map. */
    @After
    fun tearDown() {
        // Reset and listeners cleared, so a later test starts at INIT without this test's
        // listeners.
        timer.reset()
        timer.listeners.clear()
        BgmPlayer.stop()
        StartedApp.release()
    }

    private fun open(intent: Intent): HomeActivity {
        // setup takes the activity through create, start and resume; one second of looper time
        // then runs the posted main-thread work.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    /** Runs the main looper until check holds, for up to 20 s: the program's database and music work is on its IO threads. */
    private fun waitFor(check: () -> Boolean) {
        // 400 rounds with a 50 ms sleep give the 20 s budget; each round idles the looper so work
        // handed to the main thread runs.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(50)
        }
        // A last check after the loop makes a timeout fail instead of passing silently.
        assertTrue("timed out", check())
    }

    @Test
    fun taskSheetBindsATaskToTheTimerWhichRunsPausesAndEnds() {
        // Inserted before Splash and Home start, so the task is in task.db when its editor is
        // shown.
        val task = TaskEntity(id = "t1", title = "Write the report")
        runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.insert(task) }
        // Going through SplashActivity yields the intent Home is really launched with, which
        // nextStartedActivity takes from the app.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val home = open(shadowOf(app).nextStartedActivity)

        // The task's sheet has a focus button: it opens the focus tab with the task.
        home.showTaskEditor(task, null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet
        sheet.binding.headerLayout.focusButton.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val focus = home.currentFragment as FocusTimerFragment
        assertSame(focus, home.supportFragmentManager.findFragmentById(R.id.hostFragment))
        assertEquals("Write the report", focus.binding.taskTitleTxt.text.toString())
        assertEquals("25:00", focus.binding.timerTxt.text.toString()) // the first item, a 25-minute count-down

        focus.binding.startBtn.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(FocusState.PLAYING, timer.state)
        // Starting the run also starts FocusTimerService; the intent is taken from the app's
        // started-service queue.
        assertEquals(FocusTimerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        // Worked numbers: 1 s after the click plus 60 s makes 61 s, and 25:00 minus 61 s is 23:59.
        assertEquals("23:59", focus.binding.timerTxt.text.toString())

        focus.binding.btnPlay.performClick() // pause: the time stands
        // Ten minutes of looper time pass while paused, and the display must not change.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        assertEquals(FocusState.PAUSED, timer.state)
        assertEquals("23:59", focus.binding.timerTxt.text.toString())

        focus.binding.btnPlay.performClick() // go on until the count-down runs out
        // About 23:59 remains, so 24 more minutes pass zero; the run reaches END and its dialog
        // shows.
        ShadowLooper.idleMainLooper(24, TimeUnit.MINUTES)
        assertEquals(FocusState.END, timer.state)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the task is done
        // The progress is written off the main thread, so the test polls until it reads 100.
        waitFor { runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.getTaskById("t1")!!.progress } == 100 }
        assertEquals(100, runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.getTaskById("t1")!!.progress })
        // Once the task is marked done, the timer is back at INIT.
        assertEquals(FocusState.INIT, timer.state)
    }

    @Test
    fun anEarlyStopAsksToKeepFocusingAndNotYetKeepsTheRunPaused() {
        val task = TaskEntity(id = "t1", title = "Write the report")
        runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.insert(task) }
        val home = open(Intent(app, HomeActivity::class.java))
        home.showTaskEditor(task, null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet).binding.headerLayout.focusButton.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val focus = home.currentFragment as FocusTimerFragment
        focus.binding.startBtn.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // 1 s and then 60 s, so 61 s have run when Stop is pressed.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)

        // Stopped with time left, the prompt asks to keep focusing; "Not yet" goes back to the run, paused.
        focus.binding.btnStop.performClick()
        // Read right after the stop click, before the dialog is answered, so the later equality
        // proves that "Not yet" kept the time.
        val left = timer.remainingTime()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Keep focusing?", shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        assertEquals(FocusState.PAUSED, timer.state)
        assertEquals(left, timer.remainingTime())
        // Worked numbers: 25 min is 1,500,000 ms, and minus about 61,000 ms gives about 1,439,000,
        // which lies between 1,380,000 (23 min) and 1,440,000 (24 min).
        assertTrue(left in 23 * 60_000L..24 * 60_000L)
        assertEquals(left.toTimeString(), focus.binding.timerTxt.text.toString())
        assertEquals(View.VISIBLE, focus.binding.txtPauseStatus.visibility)
        // Declining leaves the task's progress at 0.
        assertEquals(0, runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.getTaskById("t1")!!.progress })

        focus.binding.btnPlay.performClick() // it goes on from there (background work may move the clock on a little)
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals(FocusState.PLAYING, timer.state)
        // 60 s of looper time must take between 60 and 62 s off the saved time.
        assertTrue(timer.remainingTime() in left - 62_000L..left - 60_000L)

        // Next ends the run and offers the next item with its own time.
        focus.binding.btnNext.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(FocusState.INIT, timer.state)
        // Next moves the list on to its second item, named "2.Short break", which shows its own
        // five minutes.
        assertEquals("2.Short break", focus.binding.txtTimerName.text.toString())
        assertEquals("05:00", focus.binding.timerTxt.text.toString())
    }

    @Test
    fun tappingTheFocusTaskOpensThePickerWhoseChoiceTheTimerTakes() {
        // One DAO serves both inserts; rank 1 on the second task gives the two tasks different
        // ranks.
        val tasks = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
        val report = TaskEntity(id = "t1", title = "Write the report")
        runBlocking { tasks.insert(report); tasks.insert(TaskEntity(id = "t2", title = "Call the bank", rank = 1)) }
        val home = open(Intent(app, HomeActivity::class.java))
        home.showTaskEditor(report, null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet).binding.headerLayout.focusButton.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val focus = home.currentFragment as FocusTimerFragment

        // The title opens the picker of open tasks, the focus task first; a tap on another takes it.
        focus.binding.taskTitleTxt.performClick()
        var picker: TaskListFragment? = null
        // picker is looked up again each round, because the fragment is added and its task list is
        // filled asynchronously.
        waitFor { picker = home.supportFragmentManager.findFragmentByTag("task_list") as TaskListFragment?; picker?.allTasks?.isNotEmpty() == true }
        // The filter keeps only the two inserted titles, so any other entries in allTasks cannot
        // affect the order check.
        assertEquals(listOf("Write the report", "Call the bank"), picker!!.allTasks.map { it.task.title }.filter { it in listOf("Write the report", "Call the bank") })
        val list = (picker!!.binding as FragmentTaskListBinding).recyclerView
        // Measured and laid out by hand at 1000 x 3000 px, so that it has child rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // mapNotNull skips children without a title_txt view; single then fails unless exactly one
        // row reads "Call the bank".
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title_txt) }
        titles.single { it.text == "Call the bank" }.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Call the bank", focus.binding.taskTitleTxt.text.toString())
        // The pick changes the fragment's focusTask as well as the title shown.
        assertEquals("t2", focus.focusTask!!.id)
    }

    @Test
    fun theFocusScreenTakesTheThemeOfTheBoardItsTaskIsIn() {
        // The task's category holds the board id b1, which is how the focus screen finds the board
        // and its rose theme.
        val trip = Board(id = "b1", name = "Trip", rank = 1, theme = BoardTheme(name = "rose"))
        val task = TaskEntity(id = "t1", title = "Pack the bags", category = "b1")
        runBlocking {
            (app as TodoApp).getAppComponent().updateBoard(trip)
            TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.insert(task)
        }
        val home = open(Intent(app, HomeActivity::class.java))
        home.showTaskEditor(task, null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet).binding.headerLayout.focusButton.performClick()
        val focus = home.currentFragment as FocusTimerFragment
        // The board is the task's category; the fragment keeps the theme for its next resume.
        waitFor { focus.theme?.name == "rose" }
        assertEquals("rose", focus.theme!!.name)
    }

    @Test
    fun focusLinkStartsTheTimerAndItsNotificationFollowsIt() {
        // A link with no query opens only the focus tab.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/focus")).setClass(app, HomeActivity::class.java)
        // Granted before the run starts, so the notification permission is held when the service
        // posts.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val home = open(link)
        val focus = home.currentFragment as FocusTimerFragment
        focus.binding.startBtn.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Robolectric does not run a started service by itself; the test builds one from the
        // recorded intent and calls create, after which it is already in the foreground.
        val service = Robolectric.buildService(FocusTimerService::class.java, shadowOf(app).nextStartedService).create().get()
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertEquals("focus_timer_channel", shadowOf(service).lastForegroundNotification.channelId)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // 1 s and then 60 s make 61 s run, so notification 1001 reads "Remaining 23:59".
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        val text = notifications.getNotification(1001).extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertEquals("Remaining 23:59", text)
        // The bottom bar's focus button draws the run as a ring: 61 s of 25 min.
        val ring = (home.binding.bottomAppBar.menu.findItem(R.id.action_focus).actionView as FocusActionView).progressIndicator
        // Worked numbers: 61 s of 1500 s on a scale of 10000 is 610000 / 1500, which integer
        // division cuts from 406.67 to 406.
        assertEquals(61 * 10000 / 1500, ring.progress)

        focus.binding.btnStop.performClick() // the service goes with the run
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The stop is read from the app's stopped-service queue.
        assertEquals(FocusTimerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The ring is hidden once the run has stopped.
        assertEquals(View.GONE, ring.visibility)
    }

    @Test
    @Config(qualifiers = "zh-rCN") // the system language, with its region, as the drawer's language_tags name it
    fun musicPlaysBuiltInTracksListsTheCatalogueAndKeepsPremiumTracksLocked() {
        val folder = Files.createTempDirectory("catalogue")
        // One track, Rain, marked not free, with en and zh-CN as title languages.
        Files.writeString(folder.resolve("focus_bgm_manifest.json"),
            """{"BGMs": [{"name": "Rain", "bgmUrl": "{{base}}rain.ogg", "free": false}], "i18n": ["en", "zh-CN"]}""")
        Files.writeString(folder.resolve("focus_bgm_i18n_zh-CN.json"), // the system language's (no language picked)
            """{"Rain": {"title": "Rain on the roof"}, "Mute": {"title": "No music"}, "Clock": {"title": "Ticking clock"}}""")
        val catalogue = CatalogueServer(folder, 0).apply { start() }
        // Put before the activity opens, because the link's music list loads the catalogue at
        // once.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("theme_endpoint", catalogue.baseUrl()), 0L))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // each track lasts a second
        var player: MediaPlayer? = null
        // Keeps the most recently created MediaPlayer for the checks below.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        try {
            // A link with action=new_bgm opens the tab with the music list, which loads the catalogue.
            val home = open(Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/focus?action=new_bgm")).setClass(app, HomeActivity::class.java))
            val focus = home.currentFragment as FocusTimerFragment
            // Two waits: first for the stored manifest string to contain Rain, then for the stored
            // title string to exist.
            waitFor { app.getSharedPreferences("pplanner", 0).getString("focus_bgm_manifest_string", "")!!.contains("Rain") }
            waitFor { app.getSharedPreferences("pplanner", 0).contains("focus_bgm_i18n_string") }
            // Closing hands the clock, now with its loaded title, to the player, which stops in the background.
            shadowOf(app).latestPopupWindow.dismiss()
            // Real time, not looper time, for the player's background stop.
            Thread.sleep(500)

            // A run plays the built-in ticking clock, over and over.
            focus.binding.startBtn.performClick()
            waitFor { player?.isPlaying == true }
            // Three seconds of looper time against one-second tracks: a player that is still
            // playing has restarted the track.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            assertTrue(player!!.isPlaying)

            focus.binding.btnMusic.performClick()
            ShadowLooper.idleMainLooper()
            val popup = shadowOf(app).latestPopupWindow
            val list = popup.contentView.findViewById<RecyclerView>(R.id.focusBgmRecycler)!!
            // Measures and lays the list out again on every call, so the holder for position i is
            // bound when it is looked up.
            val row = { i: Int ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1000, 3000)
                list.findViewHolderForAdapterPosition(i)!!.itemView
            }
            // The order is the catalogue's Rain first, then the built-in Mute and Clock, each
            // under its zh-CN title.
            assertEquals(listOf("Rain on the roof", "No music", "Ticking clock"), (0 until 3).map { row(it).findViewById<TextView>(R.id.bgmTitle)!!.text.toString() })

            // The catalogue's Rain is premium: for this user, OK opens the paywall and the clock plays on.
            row(0).performClick()
            popup.contentView.findViewById<View>(R.id.sureBtn)!!.performClick()
            // The paywall is started from the app, the popup stays open and the current track is
            // still Clock.
            assertEquals(PurchaseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertTrue(popup.isShowing)
            assertEquals("Clock", BgmPlayer.currentBgm.name)

            // "No music" is free: it is taken when the popup closes.
            row(1).performClick()
            popup.contentView.findViewById<View>(R.id.sureBtn)!!.performClick()
            ShadowLooper.idleMainLooper()
            // One looper idle runs the close; the player is then muted.
            assertTrue(!popup.isShowing && BgmPlayer.isMuted)
        } finally {
            catalogue.stop()
        }
    }
}
