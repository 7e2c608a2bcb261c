package pixie.clear.todo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.core.BoardTaskAdapter
import app.core.LocalDateUtils
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import clear.todo.list.calendar.task.board.R
import java.time.LocalDate
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pixie.ai.task.data.model.EventEntity
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem

/** Jobs 19 and 20: the FAB on the Overdue board (the Today card opens the calendar instead) opens the task-list dialog, which reschedules its tasks. */
@RunWith(RobolectricTestRunner::class)
class DayListTest {

    private val app get() = RuntimeEnvironment.getApplication() as TodoApp

    @Before
    fun guideDone() {
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true)
            .putBoolean("is_board_overdue_showed", true).commit()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + children.flatMap { it.texts() }

    private val tasks get() = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
    private val due = Date(System.currentTimeMillis() - 2 * 86_400_000L)
    private val tomorrow = Date(System.currentTimeMillis() + 86_400_000L)
    private val events get() = TaskDatabaseProvider.instance.getDatabase(app, "task.db").eventDao()
    private val doneDay = LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(due).minusDays(1))

    /** Home on the Overdue board, which lists two Inbox tasks and a daily one due two days ago. */
    private fun overdueBoard(): HomeActivity {
        runBlocking {
            // Filed on Inbox: the Overdue board lists the overdue tasks of every board.
            tasks.insert(TaskEntity(id = "a", title = "Water plants", category = Board.INBOX.id, startTime = due, isAllDay = true, rank = 0))
            tasks.insert(TaskEntity(id = "b", title = "Pay bills", category = Board.INBOX.id, startTime = due, isAllDay = true, rank = 1))
            // Neither a task due tomorrow nor one done two days ago is overdue.
            tasks.insert(TaskEntity(id = "c", title = "Buy gift", category = Board.INBOX.id, startTime = tomorrow, isAllDay = true, rank = 2))
            tasks.insert(TaskEntity(id = "d", title = "Book dentist", category = Board.INBOX.id, startTime = due, isAllDay = true, rank = 3, progress = 100))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val boards = home.boardListFragment.binding.boardRecycler
        // The Overdue board is one of the boards a first start makes.
        StartedApp.boardCard(boards, app.getString(R.string.board_overdue)).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // A daily task done on its first day and missed since then, added once the board is open (on the board list its rows would
        // push the Overdue card off the screen), after one daily at 21:00 since yesterday, done yesterday, which misses no day. The
        // calendar records a done occurrence at its day's start.
        val yesterday = Date(LocalDateUtils.toEpochMillis(LocalDate.now().minusDays(1)))
        runBlocking {
            tasks.insert(TaskEntity(id = "f", title = "Stretch", category = Board.INBOX.id, startTime = Date(yesterday.time + 21 * 3_600_000L), rank = 5, repeatFreq = 4, ruleStr = "FREQ=DAILY;INTERVAL=1"))
            events.insert(EventEntity("f_${yesterday.time}", "f", 3, yesterday, yesterday, yesterday, ""))
            tasks.insert(TaskEntity(id = "e", title = "Daily standup", category = Board.INBOX.id, startTime = Date(due.time - 86_400_000L), isAllDay = true, rank = 4, repeatFreq = 4, ruleStr = "FREQ=DAILY;INTERVAL=1"))
            events.insert(EventEntity("e_$doneDay", "e", 3, Date(doneDay), Date(doneDay), Date(doneDay), ""))
        }
        val list = boardList(home)
        // It lists the open tasks due before today: not the welcome task due today, nor the tasks due tomorrow or done.
        StartedApp.waitFor { titles(list) == setOf("Water plants", "Pay bills", "Daily standup") }
        assertEquals(setOf("Water plants", "Pay bills", "Daily standup"), titles(list))
        // The repeating row's date line reads its missed day, as the plain rows' read theirs.
        StartedApp.waitFor { dateLine(home, "Daily standup") == dateLine(home, "Pay bills") }
        assertEquals(dateLine(home, "Pay bills"), dateLine(home, "Daily standup"))
        return home
    }

    private fun boardList(home: HomeActivity): RecyclerView =
        home.supportFragmentManager.findFragmentById(R.id.hostFragment)!!.requireView().findViewById(R.id.onGoingTaskRecycler)!!

    private fun titles(list: RecyclerView): Set<String> =
        (list.adapter as BoardTaskAdapter).currentItems.map { (it as TaskItem).task.title }.toSet()

    /** The FAB's dialog, as its semantics tree. */
    private fun openDialog(home: HomeActivity): SemanticsNode {
        home.binding.fab.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val compose = findCompose(ShadowDialog.getLatestDialog().window!!.decorView)!!
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.click(text: String) {
        all().single { SemanticsActions.OnClick in it.config && text in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun fabOnTheOverdueBoardListsItsTasks() {
        val root = openDialog(overdueBoard())
        assertTrue(root.texts().containsAll(listOf("Water plants", "Pay bills")))
        // Close dismisses the dialog.
        root.click(app.getString(R.string.common_close))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rescheduleDelaysAllOverdueTasksByADayThenDeleteAllRemovesThem() {
        val home = overdueBoard()
        // Confirm runs the first commit's scheduleRemindersCoroutine over the board's items and their events.
        openDialog(home).click(app.getString(R.string.common_confirm))
        val nextDay = Date(due.time + 86_400_000L)
        StartedApp.waitFor { runBlocking { tasks.getTaskById("b") }!!.startTime == nextDay }
        assertEquals(nextDay, runBlocking { tasks.getTaskById("a") }!!.startTime)
        // A task with no end keeps none: its open end is not moved past the last date.
        assertEquals(Date(Long.MAX_VALUE), runBlocking { tasks.getTaskById("a") }!!.endTime)
        // The dialog closes once every listed task is delayed.
        StartedApp.waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // As the dialog says, the repeating task is not rescheduled: it stays as it was, once, and is listed once.
        val standups = runBlocking { tasks.getParentTasks() }.filter { it.title == "Daily standup" }
        assertEquals(listOf(Date(due.time - 86_400_000L)), standups.map { it.startTime })

        // Its row stands for its first missed day, which Delete all deletes, and the missed days with it; the day done before stays.
        val standup = (boardList(home).adapter as BoardTaskAdapter).currentItems.map { it as TaskItem }.single { it.task.id == "e" }
        assertEquals(LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(due)), standup.taskEvent!!.scheduleDate.time)
        val root = openDialog(home)
        assertEquals(1, root.texts().count { it == "Daily standup" })
        root.click(app.getString(R.string.common_delete_all))
        root.click(app.getString(R.string.common_confirm))
        StartedApp.waitFor { runBlocking { tasks.getTaskById("a") == null && tasks.getTaskById("b") == null } }
        StartedApp.waitFor { titles(boardList(home)).isEmpty() }
        assertEquals(tomorrow, runBlocking { tasks.getTaskById("c") }!!.startTime)
        assertEquals(3, runBlocking { events.getEventById("e_$doneDay") }!!.state)
    }

    /** The date line of the board row titled so, laid out. */
    private fun dateLine(home: HomeActivity, title: String): String =
        StartedApp.row(boardList(home), title).findViewById<TextView>(R.id.date_txt)!!.text.toString()

    @Test
    fun deleteAllOfADailyTaskDoneYesterdayLeavesNoOccurrenceToday() {
        val home = overdueBoard()
        // A daily all-day task since two days ago, done yesterday: Delete all moves yesterday's record to a task ending at its last millisecond.
        val today = LocalDate.now()
        val yesterday = Date(LocalDateUtils.toEpochMillis(today.minusDays(1)))
        runBlocking {
            tasks.insert(TaskEntity(id = "n", title = "Read the news", category = Board.INBOX.id, startTime = Date(LocalDateUtils.toEpochMillis(today.minusDays(2))), isAllDay = true, rank = 6, repeatFreq = 4, ruleStr = "FREQ=DAILY;INTERVAL=1"))
            events.insert(EventEntity("n_${yesterday.time}", "n", 3, yesterday, yesterday, yesterday, ""))
        }
        StartedApp.waitFor { "Read the news" in titles(boardList(home)) }
        val root = openDialog(home)
        root.click(app.getString(R.string.common_delete_all))
        root.click(app.getString(R.string.common_confirm))
        StartedApp.waitFor { runBlocking { tasks.getTaskById("n") } == null }
        // The calendar's days: yesterday keeps its done occurrence, today has none.
        val days = runBlocking { TaskEventRepository.instance!!.collectEventsInRange(today.minusDays(1), today) }
        fun titlesOn(day: LocalDate) = days[LocalDateUtils.toEpochMillis(day)].orEmpty().values.flatten().map { it.task.title }
        assertTrue("Read the news" in titlesOn(today.minusDays(1)))
        assertFalse("Read the news" in titlesOn(today))
    }

    private fun findCompose(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCompose(group.getChildAt(it)) } }
}
