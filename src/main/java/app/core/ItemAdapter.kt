package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * List adapter over FlexItem entries: each entry names its layout and builds its own holder.
 * Clicks go (through the holders) to the BoardInteractionListener and drags to the
 * TaskItemCallback added with addListener. Holders run their jobs in scope.
 */
open class ItemAdapter(
    items: List<FlexItem>,
    val context: Context,
    val scope: CoroutineScope,
) : rU() {

    val items: MutableList<FlexItem> = ArrayList(items)

    /** Same as [items]. */
    val currentItems: List<FlexItem>
        get() = items

    private var moveListener: TaskItemCallback? = null
    private var dragEnabled = false

    /** Registers listener for each listener interface it implements. */
    fun addListener(listener: Any) {
        if (listener is BoardInteractionListener) {
            // The holders forward their clicks through O.
            O = pU { position -> listener.onItemClick(position) }
        }
        if (listener is TaskItemCallback) {
            moveListener = listener
        }
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    /**
     * Long-press drags reorder the list. Each move is allowed only when the listener's
     * canDropOver agrees; the listener hears every drag state change (0 when the item is dropped).
     */
    fun setupItemTouch() {
        M = object : qn1() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlags, 0)
            }

            override fun isLongPressDragEnabled(): Boolean = dragEnabled

            override fun isItemViewSwipeEnabled(): Boolean = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
                if (moveListener?.canDropOver(from, to) == false) return false
                // notifyItemMoved moves one row; the others shift, as they do here.
            items.add(to, items.removeAt(from))
                notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (viewHolder != null) {
                    moveListener?.onDragStateChanged(viewHolder, actionState)
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                moveListener?.onDragStateChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE)
            }
        }
        K()
    }

    /** Replaces the whole list. */
    fun updateDataSet(newItems: List<FlexItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FlexItem? = items.getOrNull(position)

    /** Same as [getItem]. */
    fun getItemAt(position: Int): FlexItem? = getItem(position)

    /** Same as [updateDataSet]. */
    fun updateItems(newItems: List<FlexItem>) = updateDataSet(newItems)

    /** Inserts newItems at position. */
    fun addItems(position: Int, newItems: List<FlexItem>) {
        items.addAll(position, newItems)
        notifyItemRangeInserted(position, newItems.size)
    }

    override fun G(position: Int): V? = getItem(position)

    override fun getItemCount(): Int = items.size

    /** The view type is the entry's layout, so holders are only reused across equal layouts. */
    override fun getItemViewType(position: Int): Int = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexibleItem {
        val item = items.first { it.getLayoutId() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: FlexibleItem, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: FlexibleItem, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        if (holder is ViewHolderBase) {
            holder.bindItem(item, position, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        N?.attachToRecyclerView(recyclerView)
    }
}
