package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.task.TaskItem

/**
 * The task list of a board, the calendar, a day's dialog and the sub-tasks of the task sheet: one
 * TaskViewHolder row (item_board_task) per TaskItem, or with subTaskRows one SubTaskViewHolder row
 * (item_sub_task) whose title is typed in place. Rows can be dragged to reorder once drag is
 * enabled and initTouchHelper has run; listeners that are TaskItemCallbacks hear the drags. Where
 * swipeEnabled, a row swiped left opens its actions (BaseViewHolder.bindSwipeActions).
 */
class BoardTaskAdapter(
    initialItems: List<Any?>?,
    listener: Any?,
    @JvmField val context: Context,
    @JvmField var draggable: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows, in display order. */
    @JvmField
    val items: ArrayList<Any> = ArrayList(initialItems?.filterNotNull() ?: emptyList())

    val currentItems: List<Any>
        get() = items

    /** The board's theme the rows are drawn in. */
    @JvmField
    var boardTheme: BoardTheme = BoardTheme.EMPTY

    /** Same as [boardTheme]; null draws the rows in the empty theme. */
    var theme: BoardTheme?
        get() = boardTheme
        set(value) {
            boardTheme = value ?: BoardTheme.EMPTY
        }

    var board: Board? = null
    var config: AdapterConfig? = null

    /** Same as [config]. */
    var eventListener: AdapterConfig?
        get() = config
        set(value) {
            config = value
        }

    var showHeaders: Boolean = false
    var collapsed: Boolean = false
        private set

    /** Whether rows can be dragged (setDragEnabled also re-attaches the drag helper). */
    @set:JvmName("assignDragEnabled")
    var dragEnabled: Boolean = false
    var moveEnabled: Boolean = false
    var swipeEnabled: Boolean = false

    /** The rows are the task sheet's editable sub-task rows. */
    var subTaskRows: Boolean = false
    var animationsEnabled: Boolean = false
    var mode: Int = 0
    var animateOnScroll: Boolean = false
    var animateOnReverseScroll: Boolean = false
    var entryAnimationStep: Boolean = false
    var notifyChanges: Boolean = false

    /** Same as [dragEnabled]. */
    var longPressDragEnabled: Boolean
        get() = dragEnabled
        set(value) {
            dragEnabled = value
        }

    /** Same as [mode]. */
    var selectionMode: Int
        get() = mode
        set(value) {
            mode = value
        }

    @JvmField
    val listeners = ArrayList<Any>()

    /** Same as [listeners]. */
    @JvmField
    val callbacks: ArrayList<Any> = listeners

    /** Drag handling; enabled lets rows be dragged at all. */
    val touchCallback = TouchCallback()
    private var touchHelper: ItemTouchHelper? = null
    private var recyclerView: RecyclerView? = null

    init {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (subTaskRows) {
            return SubTaskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_task, parent, false), this)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_board_task, parent, false)
        return TaskViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is BaseViewHolder && item is TaskItem) {
            holder.bindItem(item, position)
            holder.bindSwipeActions(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        touchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        touchHelper?.attachToRecyclerView(null)
        this.recyclerView = null
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun positionOf(item: Any?): Int = items.indexOf(item)

    /** Replaces all rows. */
    fun setItems(newItems: List<Any?>?) {
        items.clear()
        newItems?.filterNotNull()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Same as [setItems]. */
    fun setTasks(newItems: List<Any?>?) = setItems(newItems)

    /** Same as [setItems]. */
    fun updateItems(newItems: List<Any?>?) = setItems(newItems)

    /** Same as [setItems]; animate is not used. */
    fun updateDataSet(newItems: List<Any?>?, animate: Boolean) = setItems(newItems)

    fun addItems(position: Int, newItems: List<Any?>) {
        val at = position.coerceIn(0, items.size)
        val added = newItems.filterNotNull()
        items.addAll(at, added)
        notifyItemRangeInserted(at, added.size)
    }

    /** Redraws every row. */
    fun refresh() = notifyDataSetChanged()

    /** Same as [refresh]. */
    fun refreshItems() = notifyDataSetChanged()

    /** Same as [refresh]. */
    fun resetItems() = notifyDataSetChanged()

    /** Ready to use: nothing is left to set up. */
    fun prepare() {
    }

    /** Same as [prepare]. */
    fun initialize() = prepare()

    /** Same as [prepare]. */
    fun applyDefaults() = prepare()

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
        touchCallback.enabled = enabled
        refreshDragState()
    }

    fun setItemsDraggable(enabled: Boolean) = setDragEnabled(enabled)

    /** Rows can be dragged when both the adapter and its touch callback allow it; the helper is re-attached. */
    fun refreshDragState() {
        recyclerView?.let { touchHelper?.attachToRecyclerView(it) }
    }

    /** Builds the drag helper; it works on the list once the adapter is attached. */
    fun initTouchHelper() {
        if (touchHelper == null) {
            touchHelper = ItemTouchHelper(touchCallback)
        }
        touchCallback.enabled = dragEnabled
        recyclerView?.let { touchHelper?.attachToRecyclerView(it) }
    }

    fun setListener(listener: Any?) {
        listeners.clear()
        if (listener != null) {
            listeners.add(listener)
        }
    }

    fun addListener(listener: Any) {
        listeners.add(listener)
    }

    fun addObserver(observer: RecyclerView.AdapterDataObserver) {
        registerAdapterDataObserver(observer)
    }

    /** Drags rows up and down; TaskItemCallback listeners may veto a move and hear drag start/drop. */
    inner class TouchCallback : ItemTouchHelper.Callback() {
        var enabled: Boolean = false

        override fun isLongPressDragEnabled(): Boolean = enabled && dragEnabled

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from < 0 || to < 0 || from >= items.size || to >= items.size) return false
            if (listeners.any { it is TaskItemCallback && !it.canMoveItem(from, to) }) return false
            // notifyItemMoved moves one row; the others shift, as they do here.
            items.add(to, items.removeAt(from))
            notifyItemMoved(from, to)
            return true
        }

        /** Rows are not swiped away: a row's own SwipeLayout shows its actions. */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                listeners.forEach { (it as? TaskItemCallback)?.onTaskActionState(viewHolder as? ItemHolder, actionState) }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            listeners.forEach { (it as? TaskItemCallback)?.onTaskActionState(viewHolder as? ItemHolder, ItemTouchHelper.ACTION_STATE_IDLE) }
        }
    }
}
