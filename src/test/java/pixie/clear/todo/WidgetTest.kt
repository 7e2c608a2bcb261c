package pixie.clear.todo

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.core.CommonUtils
import app.core.FocusState
import app.core.FocusTimerFragment
import app.core.TaskCreateSheet
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import app.core.toTimeString
import clear.todo.list.calendar.task.board.R
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowMediaPlayer
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.appwidget.AppWidgetActivity
import pixie.clear.todo.ui.appwidget.BoardListWidgetProvider
import pixie.clear.todo.ui.appwidget.DropdownMenuService
import pixie.clear.todo.ui.appwidget.RemoteNoTimeRangeTaskService
import pixie.clear.todo.ui.appwidget.FocusWidgetProvider
import pixie.clear.todo.ui.appwidget.RemoteTodayService
import pixie.clear.todo.ui.appwidget.TodayWidgetProvider
import pixie.clear.todo.ui.home.HomeActivity

/** Jobs 30 to 33: the home-screen widgets and their gallery. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun guideDone() {
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        // The repository is one per process; an earlier test's holds that test's closed task.db.
        TaskEventRepository.instance = null
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    /** Runs the main looper until check holds: the widgets load on the program's IO threads. */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(50)
        }
    }

    /** A tap on a widget's view: its PendingIntent opens the app. */
    private fun tap(id: Int, viewId: Int): Intent {
        shadowOf(app).clearNextStartedActivities()
        widgets.getViewFor(id).findViewById<View>(viewId)!!.performClick()
        return shadowOf(app).nextStartedActivity
    }

    private fun open(intent: Intent): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    @Test
    fun todayWidgetListsTodaysTasksAddsATaskAndOpensTheGallery() {
        runBlocking {
            TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
                .insert(TaskEntity(id = "t1", title = "Call the plumber", startTime = Date(), isAllDay = true))
        }
        val id = widgets.createWidget(TodayWidgetProvider::class.java, R.layout.today_widget_provider)

        // The list comes from RemoteTodayService's factory.
        val adapter = Intent(app, RemoteTodayService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.buildService(RemoteTodayService::class.java, adapter).create().get().onGetViewFactory(adapter)
        factory.onCreate()
        waitFor { factory.count == 1 }
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Call the plumber", row.findViewById<TextView>(R.id.titleText)!!.text.toString())

        // + opens Home with the task editor for a new task.
        val home = open(tap(id, R.id.addTaskIconLayout))
        assertTrue(home.supportFragmentManager.findFragmentByTag("create_task") is TaskCreateSheet)

        // The gear opens the widget gallery.
        open(tap(id, R.id.settingIconLayout))
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), AppWidgetActivity::class.java.name in started)
    }

    /**
     * What a launcher does for a tap on a view of a list row that the widget's factory made: it sends the
     * list's template filled in with that view's fill-in intent.
     */
    private fun tapRow(widget: Int, listId: Int, views: RemoteViews, viewId: Int) {
        val template = widgets.getViewFor(widget).findViewById<View>(listId)!!.tag as PendingIntent
        // The row's fill-in intent for the view, as the host reads it from the row's click actions.
        val field = { o: Any, name: String ->
            generateSequence<Class<*>>(o.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
                .apply { isAccessible = true }.get(o)
        }
        val click = (field(views, "mActions") as List<*>).first { it!!.javaClass.simpleName == "SetOnClickResponse" && field(it, "mViewId") == viewId }!!
        template.send(app, 0, field(field(click, "mResponse")!!, "mFillIntent") as Intent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun todayWidgetCheckBoxCompletesAPlainTaskAndTheListFollows() {
        val tasks = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
        runBlocking { tasks.insert(TaskEntity(id = "t1", title = "Call the plumber", startTime = Date(), isAllDay = true)) }
        val id = widgets.createWidget(TodayWidgetProvider::class.java, R.layout.today_widget_provider)
        val adapter = Intent(app, RemoteTodayService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.buildService(RemoteTodayService::class.java, adapter).create().get().onGetViewFactory(adapter)
        factory.onCreate()
        waitFor { factory.count == 1 }
        val row = { factory.getViewAt(0).apply(app, FrameLayout(app)) }
        val gray = ContextCompat.getColor(app, R.color.colorGray)
        assertTrue(row().findViewById<TextView>(R.id.titleText)!!.currentTextColor != gray)

        // The task doesn't repeat: its check box completes the task itself, and the row shows it done.
        tapRow(id, R.id.boardListView, factory.getViewAt(0), R.id.checkBoxLayout)
        waitFor { runBlocking { tasks.getTaskById("t1")!!.progress } == 100 && row().findViewById<TextView>(R.id.titleText)!!.currentTextColor == gray }
        assertEquals(100, runBlocking { tasks.getTaskById("t1")!!.progress })
        assertEquals(gray, row().findViewById<TextView>(R.id.titleText)!!.currentTextColor)

        // Again: it opens once more.
        tapRow(id, R.id.boardListView, factory.getViewAt(0), R.id.checkBoxLayout)
        waitFor { runBlocking { tasks.getTaskById("t1")!!.progress } == 0 && row().findViewById<TextView>(R.id.titleText)!!.currentTextColor != gray }
        assertEquals(0, runBlocking { tasks.getTaskById("t1")!!.progress })
        factory.onDestroy()
    }

    @Test
    fun galleryListsTheWidgetsAndPinsThePickedOne() {
        // The launcher knows the manifest's widget receivers.
        val pm = app.packageManager
        for (r in pm.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)) {
            val info = AppWidgetProviderInfo()
            info.provider = ComponentName(app, r.activityInfo.name)
            info.label = r.loadLabel(pm).toString()
            widgets.addInstalledProvider(info)
            widgets.addInstalledProvidersForProfile(null, info)
        }
        widgets.setRequestPinAppWidgetSupported(true)

        val gallery = Robolectric.buildActivity(AppWidgetActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = gallery.findViewById<RecyclerView>(R.id.widgetListRecycler)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val names = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.widgetName)!!.text.toString()
        }
        assertEquals(listOf("Today", "Board", "Focus"), names)

        // Add asks the launcher to pin the widget.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.addWidgetBtn)!!.performClick()
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, FocusWidgetProvider::class.java)).size)

        // A board widget pinned so shows the provider's initial layout; once the launcher asks it to draw, it shows a board.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.addWidgetBtn)!!.performClick()
        val board = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, BoardListWidgetProvider::class.java)).single()
        AppWidgetManager.getInstance(app).updateAppWidget(board, RemoteViews(app.packageName, R.layout.board_list_widget_provider))
        BoardListWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, BoardListWidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(board)))
        val title = { widgets.getViewFor(board)?.findViewById<TextView>(R.id.headerTitleText)?.text?.toString() ?: "" }
        waitFor { title().isNotEmpty() }
        val boards = runBlocking { AppContext.get().boardViewModel.getBoardsLiveData().first() }
        assertTrue(title(), title() in boards.map { it.name })
    }

    @Test
    fun boardWidgetListsOneBoardsTasksAndItsDropdownPicksAnother() {
        val home = Board(name = "Home")
        val work = Board(name = "Work")
        runBlocking {
            AppContext.get().boardViewModel.updateBoard(home)
            AppContext.get().boardViewModel.updateBoard(work)
            TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
                .insert(TaskEntity(id = "t1", title = "Fix the tap", category = home.id))
        }
        val id = widgets.createWidget(BoardListWidgetProvider::class.java, R.layout.board_list_widget_provider)
        val provider = Intent(app, BoardListWidgetProvider::class.java)
        // The launcher's answer to the pin request that a board's "add to widget" made.
        app.sendBroadcast(Intent(provider).setAction("clear.todo.task.reminder.ACTION_ADD_WIDGET").putExtra("BOARD_ID", home.id))
        val title = { widgets.getViewFor(id).findViewById<TextView>(R.id.headerTitleText)!!.text.toString() }
        waitFor { title() == "Home" }
        assertEquals("Home", title())

        val tasks = Intent(app, RemoteNoTimeRangeTaskService::class.java).putExtra("BOARD_ID", home.id).putExtra("appWidgetId", id)
        val list = Robolectric.buildService(RemoteNoTimeRangeTaskService::class.java, tasks).create().get().onGetViewFactory(tasks)
        list.onCreate()
        waitFor { list.count == 1 }
        assertEquals("Fix the tap", list.getViewAt(0).apply(app, FrameLayout(app)).findViewById<TextView>(R.id.titleText)!!.text.toString())

        // The title opens the dropdown, which lists the boards; picking one shows it.
        widgets.getViewFor(id).findViewById<View>(R.id.titleContainer)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.menuFrameLayout)!!.visibility)
        val menu = Intent(app, DropdownMenuService::class.java).putExtra("appWidgetId", id)
        val boards = Robolectric.buildService(DropdownMenuService::class.java, menu).create().get().onGetViewFactory(menu)
        boards.onCreate()
        waitFor { boards.count >= 2 }
        val names = (0 until boards.count).map { boards.getViewAt(it).apply(app, FrameLayout(app)).findViewById<TextView>(R.id.menuItemText)!!.text.toString() }
        assertTrue(names.containsAll(listOf("Home", "Work")))
        app.sendBroadcast(Intent(provider).setAction("SELECT_ITEM").putExtra("appWidgetId", id).putExtra("BOARD", work))
        ShadowLooper.idleMainLooper()
        assertEquals("Work", title())
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById<View>(R.id.menuFrameLayout)!!.visibility)
    }

    @Test
    fun focusWidgetStartsPausesAndStopsTheTimerAndFollowsIt() {
        // The provider redraws id -1 on broadcasts without an id; a device ignores an unknown id,
        // Robolectric's AppWidgetManager needs a place for it.
        widgets.putWidgetInfo(-1, AppWidgetProviderInfo().apply { provider = ComponentName(app, "none") })
        // Under Robolectric, Home's widget refresh (HomeSyncJob) reaches the board provider with these ids too, whose
        // board redraw Robolectric fails to apply off the main thread; Crashlytics would end the test process for it
        // while the music is awaited.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("In $thread: $error") }
        val id = widgets.createWidget(FocusWidgetProvider::class.java, R.layout.focus_widget_provider)
        val view = { viewId: Int -> widgets.getViewFor(id).findViewById<View>(viewId)!! }
        val text = { viewId: Int -> (view(viewId) as TextView).text.toString() }
        assertEquals(View.VISIBLE, view(R.id.smallFocusReady).visibility)
        assertEquals("25:00", text(R.id.focusText))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the music's tracks last a second
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val music = { shadowOf(player!!).state }

        // Start opens the focus tab, which starts the timer and its music; the widget follows its ticks.
        val home = open(tap(id, R.id.focusStart))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val timer = CommonUtils.getLazyInstance()
        assertEquals(FocusState.PLAYING, timer.state)
        waitFor { player?.isPlaying == true }
        assertTrue(home.currentFragment is FocusTimerFragment)
        assertEquals(View.VISIBLE, view(R.id.smallFocusInProgress).visibility)

        // The widget shows the time left as the run goes.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        val left = timer.remainingTime()
        assertTrue(left in 22 * 60_000L..23 * 60_000L - 1)
        // as of its last tick, at most a second ago
        assertTrue(text(R.id.timeText), text(R.id.timeText) in listOf(left.toTimeString(), (left + 1000).toTimeString()))

        // Play/pause is the widget's own broadcast; the widget shows the time left.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        view(R.id.smallPlay).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(FocusState.PAUSED, timer.state)
        assertTrue(timer.remainingTime() in 21 * 60_000L..22 * 60_000L - 1)
        assertEquals(timer.remainingTime().toTimeString(), text(R.id.timeText))
        assertEquals(ShadowMediaPlayer.State.PAUSED, music()) // as the focus tab's pause, the music with it
        view(R.id.smallPlay).performClick()
        waitFor { music() == ShadowMediaPlayer.State.STARTED }
        assertEquals(FocusState.PLAYING, timer.state)
        assertEquals(ShadowMediaPlayer.State.STARTED, music())

        // Stop goes through Home: the run ends and the widget is ready again.
        open(tap(id, R.id.smallStop))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(FocusState.INIT, timer.state)
        assertEquals(View.VISIBLE, view(R.id.smallFocusReady).visibility)
        assertEquals(ShadowMediaPlayer.State.END, music()) // as the focus tab's reset, the music stops

        // The music button opens the focus tab with its music list, as the tab's own music button does.
        open(tap(id, R.id.smallMusic))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup?.contentView?.findViewById<View>(R.id.focusBgmRecycler) != null && popup.isShowing)
        timer.listeners.clear()
    }
}
