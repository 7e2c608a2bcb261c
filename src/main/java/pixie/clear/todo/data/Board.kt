/*
 * `Board` is a parcelable value type for a task board. It holds an id, a name, a type code, a
 * rank, a theme, a task filter and an update time. For the today, inbox and overdue types,
 * `getLabel` replaces the stored name with a localized string. The companion defines the type
 * codes and the fixed `WELCOME`, `TODAY`, `INBOX`, `OVERDUE` and `ALL_TASKS` boards.
 */
package pixie.clear.todo.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.core.BoardSorter
import app.core.ParcelableCreator
import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.TodoApp
import java.util.Date

/**
 * Data-class `equals`, `hashCode` and `copy` cover only these seven constructor properties. So
 * `checked` and `isAdd` never affect equality, and `copy()` resets both to false.
 */
data class Board(
    @JvmField var id: String = "0",
    @JvmField var name: String = "",
    @JvmField val type: Int = 0,
    @JvmField var rank: Int = 99,
    @JvmField var theme: BoardTheme = BoardTheme(),
    @JvmField var filter: TaskFilter = TaskFilter(),
    @JvmField var updateTime: Date =  Date()) : Parcelable {

    /** Whether the board's row is ticked in a board chooser (BoardChooseDialog); not stored. */
    @JvmField
    var checked: Boolean = false

    /** Marks the chooser's last row, which stands for a new board created on save; not stored. */
    @JvmField
    var isAdd: Boolean = false

    /**
     * Checks run in the order today, inbox, overdue; any other type returns `name`. For example, a
     * board of type 4 named "x" returns the `board_inbox` string.
     */
    fun getLabel(context: android.content.Context): String {
        if (isToday()) {
            val tm = context.getString(R.string.board_today)
            return tm
        }
        if (type == TYPE_INBOX) {
            val tm = context.getString(R.string.board_inbox)
            return tm
        }
        if (isOverdue()) {
            val tm = context.getString(R.string.board_overdue)
            return tm
        }
        return name
    }

    fun isToday(): Boolean {
        return type == TYPE_TODAY
    }

    fun isOverdue(): Boolean {
        return type == TYPE_OVERDUE
    }

    /**
     * Fields are written as `id`, `name`, `type`, `rank`, `theme`, `filter`, `updateTime`, and the
     * reader must take them in that same order. `checked` and `isAdd` are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(rank)
        theme.writeToParcel(parcel, flags)
        filter.writeToParcel(parcel, flags)
        parcel.writeSerializable(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_BOARD = 1
        const val TYPE_TODAY = 2
        const val TYPE_WELCOME = 3
        const val TYPE_INBOX = 4
        const val TYPE_OVERDUE = 5
        @JvmField
        val CREATOR = ParcelableCreator(2)
        @JvmField
        val SORTER = BoardSorter(4)

        /** The copy that the compiled copy gives with the defaults mask: every field kept, and theme when it is given. */
        @JvmStatic
        fun copy(board: Board, theme: BoardTheme?, mask: Int): Board = board.copy(theme = theme ?: board.theme)

        init {
            // Built-in filter boards; constructed but not kept
            Board(id = "0", name = "None", type = TYPE_BOARD, filter = TaskFilter.NONE)
            Board(id = "1", name = "All", type = TYPE_BOARD, filter = TaskFilter.ALL)
            Board(id = "2", name = "On Going", type = TYPE_BOARD, rank = 3, filter = TaskFilter.ON_GOING)
            Board(id = "3", name = "Completed", type = TYPE_BOARD, filter = TaskFilter.COMPLETED)
            Board(id = "4", name = "Timing", type = TYPE_BOARD, filter = TaskFilter.TIMING)
            Board(id = "5", name = "Urgent", type = TYPE_BOARD, filter = TaskFilter.URGENT)
        }

        val WELCOME = Board(name = TodoApp.instance!!.getString(R.string.board_welcome), type = TYPE_WELCOME, id = "6", rank = 2, theme = BoardTheme.LIGHT_YELLOW, filter = TaskFilter("6"), updateTime = Date(0L))


        /**
         * `TODAY` and `OVERDUE` share `TaskFilter.TIMING` and the default theme, so only `type`
         * tells them apart. Their ranks are `TODAY` 0, `INBOX` 1, `WELCOME` 2, `OVERDUE` 3.
         */
        val TODAY = Board(name = TodoApp.instance!!.getString(R.string.board_today), type = TYPE_TODAY, id = "7", rank = 0, theme = BoardTheme(), filter = TaskFilter.TIMING, updateTime = Date(0L))
        val INBOX = Board(name = TodoApp.instance!!.getString(R.string.board_inbox), type = TYPE_INBOX, id = "other", rank = 1, theme = BoardTheme.YELLOW, filter = TaskFilter("other"), updateTime = Date(0L))
        val OVERDUE = Board(name = TodoApp.instance!!.getString(R.string.board_overdue), type = TYPE_OVERDUE, id = "8", rank = 3, theme = BoardTheme(), filter = TaskFilter.TIMING, updateTime = Date(0L))

        /** The built-in "All" board: every task (filter ALL, id "1"). */
        val ALL_TASKS = Board(id = "1", name = "All", type = TYPE_BOARD, filter = TaskFilter.ALL)
    }
}
