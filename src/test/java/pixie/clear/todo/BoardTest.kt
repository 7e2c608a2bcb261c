/*
 * Robolectric tests of boards on the home screen. Each test stores boards and tasks directly
 * through the app component and the task DAO, then builds HomeActivity. It acts through views,
 * menus, dialogs and Compose semantics, and polls until the database's background work shows up
 * both on screen and in storage. Board order lives in stored ranks, so the checks compare the rank
 * order read back with the rows shown. Drags are played as synthetic touch events on the
 * RecyclerView. After each test, the active remote config is reset so that one test's keys do not
 * reach the next.
 */
package pixie.clear.todo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import pixie.clear.todo.ui.board.BoardCenterActivity
import android.widget.TextView
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import pixie.clear.todo.ui.appwidget.BoardListWidgetProvider
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.appwidget.AppWidgetProviderInfo
import app.core.BoardChooseDialog
import app.core.BoardHost
import com.google.android.material.navigation.NavigationView
import org.robolectric.shadows.ShadowAlertDialog
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.ExitBoardDialogFragment
import app.core.ThemePickerDialogFragment
import org.json.JSONObject
import pixie.clear.todo.ui.board.BoardListFragment
import app.core.BoardViewHolder
import app.core.BoardTaskAdapter
import app.core.BoardViewHolder3
import pixie.ui.flexibleadapter.common.SmoothScrollGridLayoutManager
import pixie.ui.flexibleadapter.common.SmoothScrollStaggeredLayoutManager
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import clear.todo.list.calendar.task.board.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import app.core.BoardDatabaseProvider
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.task.TaskItem
import pixie.clear.todo.data.TaskFilter
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

/** Jobs 7 to 11 and 13: the board list, creating, opening, editing and deleting a board, its menu, leaving it, the board center. */
@RunWith(RobolectricTestRunner::class)
class BoardTest {

    private val app get() = RuntimeEnvironment.getApplication() as TodoApp

    @Before
    fun guideDone() {
        // commit rather than apply, so the flag is stored before the first activity reads it.
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        // The events repository is one per process; each test has its own app and task.db.
        TaskEventRepository.instance = null
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
        // An empty active config replaces any keys a test put in, such as exit_board or
        // theme_endpoint.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject(), 0))
    }

    /**
     * runBlocking returns the stored list as it stands at the call, so callers poll it inside
     * waitFor.
     */
    private fun storedBoards(): List<Board> = runBlocking { app.getAppComponent().getAllBoards() }

    /** A board as the app makes one: its filter selects the tasks filed under its id. */
    private fun addBoard(name: String, rank: Int) = Board(id = BoardDatabaseProvider.newId(), name = name, rank = rank).also {
        it.filter = TaskFilter(it.id)
        // runBlocking makes sure the board is stored before the test goes on to open the home
        // screen.
        runBlocking { app.getAppComponent().updateBoard(it) }
    }

    /**
     * A getter: each use asks TaskDatabaseProvider for task.db of the current application.
     */
    private val tasks get() = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao

    /**
     * !! fails the test if no task has that id.
     */
    private fun task(id: String): TaskEntity = runBlocking { tasks.getTaskById(id)!! }

    /** Runs the main looper until the database's background work has reached the screen. */
    private fun waitFor(shown: () -> Any? = { null }, condition: () -> Boolean) {
        // Up to 150 rounds, each running 200 ms of looper time, checking, then sleeping 100 ms of
        // real time, which comes to about 30 s simulated and 15 s real. The failure message adds
        // shown(), which callers pass to print the state they saw.
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("timed out: " + shown(), condition())
    }

    private fun openHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    /**
     * Reads every row's boardTitle; !! throws while any row has no view holder, so callers first
     * wait for all rows to be bound.
     */
    private fun titles(recycler: RecyclerView): List<String> = (0 until recycler.adapter!!.itemCount).map {
        recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.boardTitle)!!.text.toString()
    }

    /** A long press on the row at from, then a move past the row at to, and the release. */
    private fun drag(recycler: RecyclerView, from: Int, to: Int) {
        fun touch(action: Int, x: Float, y: Float) {
            val time = SystemClock.uptimeMillis()
            // Each event has equal down and event times and no meta state; the 100 ms idle after
            // it lets the list's touch handling react.
            recycler.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        val source = recycler.findViewHolderForAdapterPosition(from)!!.itemView
        val target = recycler.findViewHolderForAdapterPosition(to)!!.itemView
        // The touch starts at the centre of the source row.
        val x = source.left + source.width / 2f
        val y = source.top + source.height / 2f
        // Downward moves end one pixel above the target's bottom edge and upward moves one pixel
        // below its top, so the pointer passes the whole target row; with a source centre y of 50
        // and a target spanning 200 to 300, endY is 299.
        val endY = if (to > from) target.bottom - 1f else target.top + 1f
        touch(MotionEvent.ACTION_DOWN, x, y)
        // A second of looper time after the press is longer than the platform's default long-press
        // timeout, so the drag begins.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        for (step in 1..6) {
            // Six equal steps run from y to endY; in the example above each step moves about 41.5
            // px, with 300 ms of looper time run after each.
            touch(MotionEvent.ACTION_MOVE, x, y + (endY - y) * step / 6)
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_UP, x, endY)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun boardListShowsLargeAndCompactGridsAndSavesTheDraggedOrder() {
        // Negative ranks place the three boards ahead of the boards the app adds at start.
        addBoard("Work", -3)
        addBoard("Home", -2)
        addBoard("Trips", -1)
        val home = openHome()
        val recycler = home.boardListFragment.binding.boardRecycler
        // Before the boards that a first start makes (Overdue shows once it has been shown).
        StartedApp.seeded()
        // Six rows: the three added here and three from start-up; the sixth row must also be bound
        // before titles can read every row.
        waitFor { recycler.adapter!!.itemCount == 6 && recycler.findViewHolderForAdapterPosition(5) != null }
        assertEquals(listOf("Work", "Home", "Trips"), titles(recycler).take(3))
        // Position 0 is held by a BoardViewHolder3 in the large list and by a BoardViewHolder once
        // the compact grid is on.
        assertTrue(recycler.findViewHolderForAdapterPosition(0) is BoardViewHolder3)

        // The board-list button, pressed on the board list, turns the large grid into the compact one.
        home.binding.bottomAppBar.menu.performIdentifierAction(R.id.action_board_list_large, 0)
        waitFor { recycler.findViewHolderForAdapterPosition(0) is BoardViewHolder }
        assertTrue(home.binding.bottomAppBar.menu.findItem(R.id.action_board_list_compact).isVisible)

        // Work, at position 0, is dropped past position 2.
        drag(recycler, 0, 2)
        val shown = titles(recycler)
        assertNotEquals(listOf("Work", "Home", "Trips"), shown.take(3))
        // Ranks are stored after the rows move, so the stored order is polled until, sorted by
        // rank and filtered to the shown names, it equals the order on screen.
        waitFor { storedBoards().sortedBy { it.rank }.map { it.name }.filter { it in shown } == shown }
        // The boards shown take ranks from 99, so the hidden Overdue board shares its rank with none.
        val overdue = storedBoards().single { it.id == Board.OVERDUE.id }
        // Overdue is found by its fixed id, Board.OVERDUE.id, whether it is shown or not.
        assertTrue(storedBoards().none { it.id != overdue.id && it.rank == overdue.rank })
    }

    @Test
    fun addButtonCreatesANamedBoardWithATheme() {
        // A board as an earlier run's drag in the board list left it: ranked from 99 on.
        addBoard("Errands", 105)
        val home = openHome()
        // addBtn opens the BoardHost sheet, which is then found by its fragment tag.
        home.boardListFragment.binding.addBtn.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = home.supportFragmentManager.findFragmentByTag("BoardHost") as BoardHost
        sheet.binding.boardNameEditText.setText("Garden")
        val themes = sheet.binding.themeRecyclerView
        // Theme rows get view holders only after layout, so the test waits for position 1 before
        // clicking it.
        waitFor { themes.findViewHolderForAdapterPosition(1) != null }
        themes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.boardLayout)!!.performClick()
        sheet.binding.btnSave.performClick()

        waitFor { storedBoards().any { it.name == "Garden" } }
        // The theme at position 1 of themeRecyclerView is stored by its name, dark.
        assertEquals("dark", storedBoards().single { it.name == "Garden" }.theme.name)
        StartedApp.boardCard(home.boardListFragment.binding.boardRecycler, "Garden")
        // The new board goes after the stored ones.
        assertTrue(storedBoards().single { it.name == "Garden" }.rank > 105)
        // Filtering to the two names checks their relative order, whatever other boards the list
        // shows.
        assertEquals(listOf("Errands", "Garden"), titles(home.boardListFragment.binding.boardRecycler).filter { it == "Errands" || it == "Garden" })
    }

    @Test
    fun boardsMadeOneAfterAnotherAreListedInThatOrderAndTheLastThemePickedComesFirst() {
        // The catalogue can't be reached: the bundled themes (mint, ocean, rose) stand in.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("theme_endpoint", "http://127.0.0.1:9/"), 0))
        val home = openHome()
        // Opens a fresh sheet and waits for its three bundled themes; remoteTheme, when given, is
        // a position in remoteThemeRecyclerView to click, and null keeps the sheet's default.
        fun newBoard(name: String, remoteTheme: Int?): BoardHost {
            home.boardListFragment.binding.addBtn.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val sheet = home.supportFragmentManager.findFragmentByTag("BoardHost") as BoardHost
            waitFor { sheet.themeList.size == 3 }
            sheet.binding.boardNameEditText.setText(name)
            if (remoteTheme != null) {
                val themes = sheet.binding.remoteThemeRecyclerView
                waitFor { themes.findViewHolderForAdapterPosition(remoteTheme) != null }
                themes.findViewHolderForAdapterPosition(remoteTheme)!!.itemView.findViewById<View>(R.id.boardLayout)!!.performClick()
            }
            return sheet
        }
        // Position 1 of the remote list is expected to be ocean.
        newBoard("Garden", 1).binding.btnSave.performClick()
        // The sheet closes once its save is through, the picked theme's name stored with it.
        waitFor { storedBoards().any { it.name == "Garden" } && home.supportFragmentManager.findFragmentByTag("BoardHost") == null }
        assertEquals("ocean", storedBoards().single { it.name == "Garden" }.theme.name)

        val again = newBoard("Reading", null)
        // The second sheet lists ocean first, the theme picked last.
        assertEquals("ocean", again.themeList.first().name)
        again.binding.btnSave.performClick()
        waitFor { storedBoards().any { it.name == "Reading" } }
        val garden = storedBoards().single { it.name == "Garden" }
        val reading = storedBoards().single { it.name == "Reading" }
        // Made later, Reading gets the higher rank and is listed after Garden.
        assertTrue(garden.rank < reading.rank)
        StartedApp.boardCard(home.boardListFragment.binding.boardRecycler, "Reading")
        assertEquals(listOf("Garden", "Reading"), titles(home.boardListFragment.binding.boardRecycler).filter { it == "Garden" || it == "Reading" })
    }

    @Test
    fun smartBoardsSwitchedInTheBoardCenterShowOnTheBoardListAtOnce() {
        val home = openHome()
        val recycler = home.boardListFragment.binding.boardRecycler
        StartedApp.seeded()
        // Inbox must be listed before the switches change.
        StartedApp.boardCard(recycler, "Inbox")
        home.binding.drawerMenu.menu.performIdentifierAction(R.id.item_board_center, 0)
        // The drawer item started BoardCenterActivity; the test builds it from that intent, since
        // Robolectric records started activities without running them.
        val center = Robolectric.buildActivity(BoardCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val compose = center.findViewById<ComposeView>(R.id.borderList)!!
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The toggles come in tree order: Today, Inbox, Overdue, as the board-center test below
        // reads from their labels.
        val switches = nodes(root).filter { SemanticsProperties.ToggleableState in it.config }
        // Inbox off, Overdue on; the board list behind shows the new set without another tab visited.
        switches[1].config[SemanticsActions.OnClick].action!!.invoke()
        switches[2].config[SemanticsActions.OnClick].action!!.invoke()
        // Finishing the center returns to home, whose list must show the change without any
        // further action by the test.
        center.finish()
        waitFor({ titles(recycler) }) { recycler.adapter!!.itemCount > 0 && (0 until recycler.adapter!!.itemCount).all { recycler.findViewHolderForAdapterPosition(it) != null } &&
            titles(recycler).let { "Overdue" in it && "Inbox" !in it } }
    }

    /** Opens the board's card in the board list; the board screen shows its tasks. */
    private fun openBoard(home: HomeActivity, name: String = "Work"): RecyclerView {
        StartedApp.boardCard(home.boardListFragment.binding.boardRecycler, name).performClick()
        // Two seconds of looper time let the board screen replace the board list in hostFragment.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        return fragment.requireView().findViewById<RecyclerView>(R.id.onGoingTaskRecycler)!!
    }

    private fun rowTitles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        // A row without a bound holder reads "null", since toString on a null text gives that
        // string, so such a list never equals the expected titles.
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.title_txt)?.text.toString()
    }

    /**
     * Waits until the list's rows read Mail, Call and Print, each row's task as stored: a reload that lands during a drag
     * rebinds the rows, which drops the drag.
     */
    private fun mailCallAndPrintStored(list: RecyclerView) = waitFor({ rowTitles(list) }) {
        // The second half compares each row's task with the entity read back by ids a, b and c, so
        // rows and storage agree before a drag starts.
        rowTitles(list) == listOf("Mail", "Call", "Print") && (list.adapter as BoardTaskAdapter).items.map { (it as TaskItem).task } == listOf("a", "b", "c").map(::task)
    }

    /** Board "Work" with open "Mail" and "Call" and done "Print", opened; returns its task list. */
    private fun workWithMailCallAndPrintDone(): RecyclerView {
        val board = addBoard("Work", 1)
        runBlocking {
            // Ranks 0, 1 and 2 set the row order, and progress 100 marks Print as done.
            tasks.insert(TaskEntity(id = "a", title = "Mail", category = board.id, rank = 0))
            tasks.insert(TaskEntity(id = "b", title = "Call", category = board.id, rank = 1))
            tasks.insert(TaskEntity(id = "c", title = "Print", category = board.id, rank = 2, progress = 100))
        }
        val list = openBoard(openHome())
        StartedApp.seeded()
        return list
    }

    @Test
    fun draggingATaskCompletesAndReordersIt() {
        val list = workWithMailCallAndPrintDone()
        mailCallAndPrintStored(list)

        // Dropped among the completed tasks, an open task is completed and stored last.
        drag(list, 0, 2)
        // The ranks are stored after the rows move, so the test waits for them too.
        waitFor { task("a").progress == 100 && rowTitles(list) == listOf("Call", "Print", "Mail") &&
            task("b").rank < task("c").rank && task("c").rank < task("a").rank }
    }

    @Test
    fun aCompletedTaskDroppedAmongTheOpenOnesIsReopenedAndStoredWhereItWasDropped() {
        val list = workWithMailCallAndPrintDone()
        // The reopening's save races the rank writes: the drop is tried a few times, the stored order watched a while.
        repeat(4) {
            mailCallAndPrintStored(list)
            // Print, at row 2, is dragged up past Call at row 1.
            drag(list, 2, 1)
            var held = 0
            // The failure message shows the rows, the three stored ranks and Print's progress.
            waitFor({ "${rowTitles(list)} ${listOf("a", "b", "c").map { task(it).rank }} ${task("c").progress}" }) {
                // held counts consecutive checks in which Print is open, the rows read Mail,
                // Print, Call and the ranks give a < c < b; any miss resets it to 0, so the order
                // must hold over five checks in a row.
                held = if (task("c").progress == 0 && rowTitles(list) == listOf("Mail", "Print", "Call") &&
                    task("a").rank < task("c").rank && task("c").rank < task("b").rank) held + 1 else 0
                held == 5
            }
            runBlocking {
                // Storage is put back to Call at rank 1 and Print done at rank 2, so the next
                // round starts from the same three rows.
                tasks.update(task("b").apply { rank = 1 })
                tasks.update(task("c").apply { rank = 2; progress = 100 })
            }
        }
    }

    /** Opens the board, leaves it by back and answers the exit prompt's "See themes"; returns the gallery. */
    private fun seeThemesFromTheExitPrompt(home: HomeActivity, name: String): ThemePickerDialogFragment {
        openBoard(home, name)
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The cast fails the test if back showed no exit prompt.
        val prompt = home.supportFragmentManager.findFragmentByTag("ExitBoardDialogFragment") as ExitBoardDialogFragment
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home.supportFragmentManager.findFragmentByTag("ThemePickerDialogFragment") as ThemePickerDialogFragment
    }

    @Test
    fun leavingABoardOffersTheThemeGalleryOnce() {
        // The tests that expect the exit prompt set exit_board to true before the home screen
        // opens.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("exit_board", "true"), 0))
        addBoard("Work", 1)
        val home = openHome()
        val gallery = seeThemesFromTheExitPrompt(home, "Work")
        // from records where the gallery was opened: exit_board_ plus the board's theme name, here
        // the theme of a default Board.
        assertEquals("exit_board_" + Board().theme.name, gallery.from)
        assertEquals("Work", gallery.board!!.name)
        gallery.dismiss()

        // The next back press leaves the board for the board list.
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.hostFragment) is BoardListFragment)
    }

    @Test
    fun aThemePickedFromTheExitPromptGoesOnTheBoardAndBackThenLeavesIt() {
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("exit_board", "true"), 0))
        val plans = addBoard("Plans", 1)
        val home = openHome()
        val gallery = seeThemesFromTheExitPrompt(home, "Plans")
        val compose = gallery.binding.composeView as ComposeView
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun texts(node: SemanticsNode) = nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The first card, the free preset theme dark.
        val cards = nodes(root).filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }
        cards.first().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Both the stored board and the open screen's board must take dark.
        waitFor { storedBoards().single { it.id == plans.id }.theme.name == "dark" }
        waitFor { (home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment).board.theme.name == "dark" }

        // Back leaves the board for the board list.
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.hostFragment) is BoardListFragment)
    }

    @Test
    fun editFromTheBoardMenuRenamesTheOpenBoard() {
        addBoard("Work", 1)
        val home = openHome()
        openBoard(home)
        chooseFromMenu(home, R.string.operation_edit_board)
        // single requires exactly one BoardHost to be open.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BoardHost>().single()
        sheet.binding.boardNameEditText.setText("Office")
        sheet.binding.btnSave.performClick()
        // The rename keeps one board: Office is stored and Work is gone.
        waitFor { storedBoards().map { it.name }.let { "Office" in it && "Work" !in it } }
    }

    @Test
    fun theLargeBoardListIsStaggeredAndTheCompactOneAGridOfTwoColumns() {
        addBoard("Work", 1)
        val home = openHome()
        val recycler = home.boardListFragment.binding.boardRecycler
        // The large list starts on a staggered layout manager.
        waitFor { recycler.layoutManager is SmoothScrollStaggeredLayoutManager }
        home.binding.bottomAppBar.menu.performIdentifierAction(R.id.action_board_list_large, 0)
        waitFor({ recycler.layoutManager }) { recycler.layoutManager is SmoothScrollGridLayoutManager }
        assertEquals(2, (recycler.layoutManager as SmoothScrollGridLayoutManager).spanCount)
        waitFor { recycler.findViewHolderForAdapterPosition(0) is BoardViewHolder }
    }

    @Test
    fun theOpenBoardScreenFollowsAChangeOfItsStoredBoard() {
        val board = addBoard("Work", 1)
        val home = openHome()
        openBoard(home)
        val screen = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        assertEquals("Work", screen.binding.boardTitle.text.toString())
        // copy takes the constructor values; the filter, assigned after construction as addBoard
        // does, is carried over by assignment.
        runBlocking { app.getAppComponent().updateBoard(board.copy(name = "Office").also { it.filter = board.filter }) }
        // The open screen is not reopened, so its title must follow the stored change.
        waitFor({ screen.binding.boardTitle.text }) { screen.binding.boardTitle.text.toString() == "Office" }
        assertEquals("Office", screen.board.name)
    }

    /** Opens the board screen's menu (the button at the title's end) and taps the option labelled label. */
    private fun chooseFromMenu(home: HomeActivity, label: Int) {
        val board = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        // editBtn opens a popup whose content view is a ListView of option labels.
        board.requireView().findViewById<View>(R.id.editBtn)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        // single fails unless exactly one option's label equals the string for label.
        val option = (0 until menu.adapter.count).single { menu.adapter.getItem(it) == app.getString(label) }
        // performItemClick with a null view runs the list's item-click handling for that position.
        menu.performItemClick(null, option, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun boardMenuHidesCompletedTasksPinsAWidgetAndDeletesTheBoard() {
        val board = addBoard("Work", 1)
        runBlocking {
            tasks.insert(TaskEntity(id = "a", title = "Mail", category = board.id, rank = 0))
            tasks.insert(TaskEntity(id = "c", title = "Print", category = board.id, rank = 1, progress = 100))
        }
        val home = openHome()
        val list = openBoard(home)
        waitFor { rowTitles(list) == listOf("Mail", "Print") }
        chooseFromMenu(home, R.string.operation_hide_completed)
        // Hiding completed tasks drops Print, the task with progress 100, and showing them brings
        // it back.
        waitFor { rowTitles(list) == listOf("Mail") }
        chooseFromMenu(home, R.string.operation_show_completed)
        waitFor { rowTitles(list) == listOf("Mail", "Print") }

        // A launcher that can pin widgets adds a board widget showing this board.
        val widgets = AppWidgetManager.getInstance(app)
        // The shadow AppWidgetManager is told that pinning is supported and is given the board
        // widget's provider, so the app's pin request can succeed.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        shadowOf(widgets).addInstalledProvidersForProfile(null, AppWidgetProviderInfo().apply {
            provider = ComponentName(app, BoardListWidgetProvider::class.java)
            label = app.getString(R.string.widget_label_board)
        })
        chooseFromMenu(home, R.string.operation_add_to_widget)
        // single requires the pin request to have added exactly one widget for that provider.
        val pinned = widgets.getAppWidgetIds(ComponentName(app, BoardListWidgetProvider::class.java)).single()
        assertEquals(board.id, widgets.getAppWidgetOptions(pinned).getString("CURRENT_BOARD_ID"))

        // Deleting asks first; confirmed, it takes the board and its tasks away and goes back to the board list.
        chooseFromMenu(home, R.string.operation_delete_board)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.board_delete_desc), shadowOf(confirm).message.toString())
        // Checked before confirming: the prompt alone deletes nothing.
        assertTrue(storedBoards().any { it.id == board.id })
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The board and both of its tasks must be gone from storage.
        waitFor { storedBoards().none { it.id == board.id } && runBlocking { tasks.getTaskById("a") == null && tasks.getTaskById("c") == null } }
        waitFor { home.supportFragmentManager.findFragmentById(R.id.hostFragment) is BoardListFragment && home.currentBoard == null }
    }

    @Test
    fun aThemePickedInTheDrawersGalleryGoesOnTheBoardChosen() {
        // A board of its own tasks, as the board sheet makes it (the chooser lists only such boards).
        val work = Board(name = "Work", rank = 1).apply { filter = TaskFilter(id) }
        runBlocking { app.getAppComponent().updateBoard(work) }
        val home = openHome()
        (home.binding.drawerMenu as NavigationView).getHeaderView(0).findViewById<View>(R.id.themeLayout)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val gallery = home.supportFragmentManager.findFragmentByTag("ThemeGalleryFragment") as ThemePickerDialogFragment
        val compose = gallery.binding.composeView as ComposeView
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The last clickable node in the gallery is the theme that gets clicked.
        nodes(root).filter { SemanticsActions.OnClick in it.config }.last().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val chooser = home.supportFragmentManager.findFragmentByTag("BoardChooseDialog") as BoardChooseDialog
        // The chooser fills its boards later, so the test waits until Work is among them.
        waitFor { chooser.boards.any { it.id == work.id } }
        val list = chooser.dialogBinding.lanRecyclerView
        // The dialog's list is measured and laid out by hand at 1080 by 1920 so that its rows get
        // view holders, which a RecyclerView without layout does not have.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(chooser.boards.indexOfFirst { it.id == work.id })!!.itemView.performClick()
        chooser.dialogBinding.saveBtn.performClick()
        // Save must store a theme other than Work's original one.
        waitFor { storedBoards().single { it.id == work.id }.theme.name != work.theme.name }
        // The chosen board then opens in hostFragment with the stored theme, and the gallery is
        // dismissed.
        waitFor { (home.supportFragmentManager.findFragmentById(R.id.hostFragment) as? TaskBoardFragment)?.board?.id == work.id }
        val shown = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        assertEquals(storedBoards().single { it.id == work.id }.theme.name, shown.board.theme.name)
        assertTrue(home.supportFragmentManager.findFragmentByTag("ThemeGalleryFragment") == null)
    }

    @Test
    fun drawerOpensTheBoardCenterWhichShowsAndHidesTheSmartBoards() {
        val home = openHome()
        home.binding.drawerMenu.menu.performIdentifierAction(R.id.item_board_center, 0)
        val intent = shadowOf(home).nextStartedActivity
        val center = Robolectric.buildActivity(BoardCenterActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val compose = center.findViewById<ComposeView>(R.id.borderList)!!
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val texts = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // Exactly these three texts, in this order, make up the center's list.
        assertEquals(listOf("Today", "Inbox", "Overdue"), texts)

        // The Overdue board, hidden at first, is switched on for the board list.
        val switches = nodes(root).filter { SemanticsProperties.ToggleableState in it.config }
        // Switch 2 is Overdue; turning it on sets is_board_overdue_showed in the app's
        // preferences.
        switches[2].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(app.getSharedPreferences("pplanner", 0).getBoolean("is_board_overdue_showed", false))
    }
}
