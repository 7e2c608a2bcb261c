package pixie.clear.todo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.core.TaskDatabaseProvider
import clear.todo.list.calendar.task.board.R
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
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.home.HomeActivity

/** Job 20: the FAB on the Overdue board (the Today card opens the calendar instead) opens the task-list dialog. */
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

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + children.flatMap { it.texts() }

    @Test
    fun fabOnTheOverdueBoardListsItsTasks() {
        runBlocking {
            val tasks = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao
            // The board shows the tasks stored under its id (BoardCreateViewModel); these are overdue as well.
            val due = Date(System.currentTimeMillis() - 2 * 86_400_000L)
            tasks.insert(TaskEntity(id = "a", title = "Water plants", category = Board.OVERDUE.id, startTime = due, isAllDay = true, rank = 0))
            tasks.insert(TaskEntity(id = "b", title = "Pay bills", category = Board.OVERDUE.id, startTime = due, isAllDay = true, rank = 1))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val boards = home.boardListFragment.binding.boardRecycler
        // The Overdue board is one of the boards a first start makes.
        StartedApp.boardCard(boards, app.getString(R.string.board_overdue)).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val list = home.supportFragmentManager.findFragmentById(R.id.hostFragment)!!.requireView()
            .findViewById<RecyclerView>(R.id.onGoingTaskRecycler)!!
        waitFor { list.adapter!!.itemCount == 2 }

        home.binding.fab.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val compose = findCompose(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Water plants", "Pay bills", app.getString(R.string.common_close)), root.texts())
        // Close dismisses the dialog.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        root.all().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun findCompose(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCompose(group.getChildAt(it)) } }
}
