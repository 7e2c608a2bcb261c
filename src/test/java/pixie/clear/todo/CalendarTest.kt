package pixie.clear.todo

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.core.TaskCreateSheet
import app.core.TaskDatabaseProvider
import clear.todo.list.calendar.task.board.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem

/** Job 22: the calendar tab (ctodo://home/calendar). */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guideDone() {
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        StartedApp.startWorkManager()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    private fun idle() {
        repeat(5) { Thread.sleep(100); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    }

    private fun store(title: String, day: LocalDate) = runBlocking {
        val start = Date.from(day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant())
        TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
            .insert(TaskEntity(id = title, title = title, startTime = start))
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** A swipe from right to left across the bottom row of the view as the window lays it out. */
    private fun swipeLeft(view: View) {
        view.requestLayout()
        idle()
        val width = view.width.toFloat()
        val y = view.height - 10f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, width * (0.9f - i * 0.08f), y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220L, MotionEvent.ACTION_UP, width * 0.1f, y, 0))
        idle()
    }

    @Test
    fun weekFromTheWeekStartSettingAndTheTasksOfADayTappedOrSwipedTo() {
        // Task settings: the week starts on Monday.
        app.getSharedPreferences("pplanner", 0).edit().putInt("task_week_starts_on", 1).commit()
        val today = LocalDate.now()
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val other = if (today == monday) monday.plusDays(1) else monday
        store("Today's task", today)
        store("Other day's task", other)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/calendar")).setClass(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        StartedApp.seeded()
        idle()
        val calendar = home.calendarBoardFragment
        fun shown() = calendar.taskAdapter.items.map { (it as TaskItem).task.title }
        // The welcome task due today shows too.
        assertEquals(listOf(app.getString(R.string.task_guide_five), "Today's task"), shown())

        // The week row: seven equal cells from Monday, under the month's name and the weekday names.
        val compose = calendar.binding.focusButton
        compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        compose.layout(0, 0, 1080, compose.measuredHeight)
        val density = app.resources.displayMetrics.density
        val cell = (1080 - 16 * density) / 7
        val index = (other.dayOfWeek.value - DayOfWeek.MONDAY.value)
        tap(compose, 8 * density + cell * index + cell / 2, compose.measuredHeight - cell / 2)

        assertEquals(other, calendar.viewModel.selectedDate.value)
        assertEquals(listOf("Other day's task"), shown())

        // A swipe to the next week selects the same weekday there.
        swipeLeft(compose)
        assertEquals(other.plusWeeks(1), calendar.viewModel.selectedDate.value)

        // A tap on the month's name shows the month; two swipes reach the month after next, where the same
        // day is selected and its task shows.
        // Under load, work that the swipe started can land after the swipe's idles: let it land first, then wait for
        // the tap (it fires once the double-tap time has passed).
        idle()
        tap(compose, 8 * density + 30 * density, 20 * density)
        repeat(10) { if (calendar.weekMode) idle() }
        assertEquals(false, calendar.weekMode)
        val day = other.plusWeeks(1).plusMonths(2)
        store("Task in two months", day)
        repeat(2) { swipeLeft(compose) }
        assertEquals(day, calendar.viewModel.selectedDate.value)
        assertEquals(listOf("Task in two months"), shown())
    }

    @Test
    fun aTaskAddedAfterGoingToFocusAndBackShowsInTheCalendar() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/calendar")).setClass(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        StartedApp.seeded()
        idle()
        home.binding.bottomAppBar.menu.performIdentifierAction(R.id.action_focus, 0)
        idle()
        home.binding.bottomAppBar.menu.performIdentifierAction(R.id.action_calendar, 0)
        idle()
        home.binding.fab.performClick()
        idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet
        sheet.binding.taskTitleEditText.setText("Mop floor")
        sheet.binding.headerLayout.saveButton.performClick()
        fun shown() = home.calendarBoardFragment.taskAdapter.items.map { (it as TaskItem).task.title }
        StartedApp.waitFor { "Mop floor" in shown() }
    }
}
