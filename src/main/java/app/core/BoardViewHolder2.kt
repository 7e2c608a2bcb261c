package app.core

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board

/**
 * Base view holder for a board item in the board list.
 */
abstract class BoardViewHolder2(
                                        view: View,
                                        adapter: ItemAdapter,
                                        val isCompact: Boolean,
                                        ) : ViewHolderBase(view, adapter) {

    @JvmField
    val context: Context = adapter.context
    /**
     * Kept so rebinding can cancel the coroutines started for the previous board.
     */
    private var themeJob: Job? = null
    private var calendarJob: Job? = null

    var boardViewModel: BoardCreateViewModel? = null
    var calendarViewModel: CalendarBoardViewModel? = null

    val prefs: SharedPreferences
    init {
        val app = TodoApp.instance
        // Every holder opens the same private preferences file.
        prefs = app.getSharedPreferences("prefs_board_show_completed_flag", Context.MODE_PRIVATE)
    }

    /**
     * Items that are not BoardItem are ignored and leave earlier jobs running.
     */
    override fun bindItem(item: FlexItem, position: Int, payloads: MutableList<*>) {
        if (item is BoardItem) {
            val board = item.board
            // One view model instance per board, keyed by the board id
            val boardModel = ViewModelProvider(context as ViewModelStoreOwner)[board.id, BoardCreateViewModel::class.java]
            boardModel.setBoard(board)
            boardViewModel = boardModel

            // Calendar view model for this board, keyed by the board id as well
            val calendarModel = ViewModelProvider(context as ViewModelStoreOwner)[("calendar_" + board.id), CalendarBoardViewModel::class.java]
            calendarModel.init(context)

            val startTime = Date()
            // Start and end are both the current time, so the range is empty or near-empty.
            calendarModel.setRange(startTime.time, Date().time)
            calendarViewModel = calendarModel

            // The jobs run in the adapter's scope, so a reused holder must cancel them itself, or
            // stale jobs could report an old board here.
            val scope = adapter.scope

            // Cancel the jobs started for the previously bound board
            calendarJob?.cancel()
            themeJob?.cancel()

            // Start the coroutines for the newly bound board
            themeJob = scope.launch(
                block = BoardObserver(this@BoardViewHolder2,
                    board =  board
                )
            )

            calendarJob = scope.launch(
                block = CalendarBoardCoroutine(this@BoardViewHolder2,
                    board = board
                )
            )
        }
    }

    abstract fun onBoardChanged(board: Board, createdTaskList: Boolean)

    abstract fun onBoardsLoaded(taskLists: List<TaskListWithTasks>, board: Board)


    /**
     * Tints the item background with the board theme's color and shows the theme in [composeView].
     */
    fun bindThemeBackground(composeView: ComposeView, board: Board) {
        val theme = board.theme
        // The tint covers the whole item view, not just the compose content.
        itemView.setBackgroundTintList(ColorStateList.valueOf(theme.getSurfaceColor()))
        composeView.setContent {
            ThemeBackground(theme)
        }
    }
}
