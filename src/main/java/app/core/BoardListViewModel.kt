package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import pixie.ai.task.data.TaskDatabase
import pixie.clear.todo.data.Board

/**
 * Board list state. boards follows the stored boards in rank order, built as BoardItems of the
 * current viewMode; the Today, Inbox and Overdue boards are left out when their "is_board_*_showed"
 * switches are off. events fires on every later change of the tasks, so the cards redraw their
 * progress.
 */
class BoardListViewModel : ViewModel() {
    companion object {
        /** Whether the board list is refreshing (its ads are dropped meanwhile). */
        @JvmField
        var isRefreshing: Boolean = false
    }

    val viewMode = MutableStateFlow(1)

    /** [viewMode] under the name BoardListLoader collects it by. */
    @Suppress("UNCHECKED_CAST")
    val state = MutableStateFlowImpl(viewMode as MutableStateFlow<Any?>)

    /** Same as [viewMode]. */
    val viewType: MutableStateFlow<Int>
        get() = viewMode

    /** Same as [viewMode], under the name the board list's ad callback (ActionCallback2) reads. */
    @JvmField
    val positionState = viewMode

    /** The board list's items with its ad, as the ad callback sets them. */
    @JvmField
    val itemsState = MutableStateFlowImpl(emptyList<FlexItem>())

    private val repository = AppContext.get().taskRepository()

    /** Fires at once, then whenever a board center switch that boards reads changes, so a switch set there shows at once. */
    private val switches: Flow<Unit> = callbackFlow {
        val prefs = AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key in setOf("is_board_today_showed", "is_board_inbox_showed", "is_board_overdue_showed")) trySend(Unit)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        trySend(Unit)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    val boards: Flow<List<FlexItem>> =
        combine(repository.getBoardsLiveData(), viewMode, switches) { boards, mode, _ ->
            val prefs = AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE)
            val showToday = prefs.getBoolean("is_board_today_showed", true)
            val showInbox = prefs.getBoolean("is_board_inbox_showed", true)
            val showOverdue = prefs.getBoolean("is_board_overdue_showed", false)
            boards
                .filter { board ->
                    !(board.isToday() && !showToday) &&
                        !(board.type == Board.TYPE_INBOX && !showInbox) &&
                        !(board.isOverdue() && !showOverdue)
                }
                .sortedBy { it.rank }
                .map { BoardItem(mode, it) }
        }

    val events: Flow<Unit> =
        (repository.database as TaskDatabase).taskDao().loadAllTasks().drop(1).map { }
}
