/*
 * Applies a flow's values to a board list fragment. Mode 0 takes each emitted board list and
 * updates the fragment's adapter. Any other mode takes an emitted view mode, rebuilds every
 * current item for it and replaces the recycler view's layout manager.
 */
package app.core

import android.content.res.Configuration
import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.board.FlexItem
import pixie.ui.flexibleadapter.common.SmoothScrollGridLayoutManager
import pixie.ui.flexibleadapter.common.SmoothScrollStaggeredLayoutManager

class BoardListUpdater(private val fragment: BoardListFragment, private val mode: Int) : FlowCollector<Any?> {
    private val delegate = fragment

    /**
     * The mode decides every cast: mode 0 expects a list of FlexItem, and any other mode expects
     * an Int, so a non-Int value there throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                this.invokeSuspend1(value as List<FlexItem>)
            }
            else -> {
                this.invokeSuspend0(value as Int)
            }
        }
    }

    private fun invokeSuspend1(value: List<FlexItem>) {
        val items = value

        // The first emission only marks the list as loaded.
        if (!this.delegate.showTooltip) {
            this.delegate.showTooltip = true
        } else {
            val adapter = this.delegate.boardsAdapter
            val currentSize = adapter.items.size
            val isIncremental = items.size - currentSize == 1 && items.last() !is BoardListAdItem

            // Append only when exactly one board was added and all existing keys are unchanged.
            if (currentSize > 0 && isIncremental &&
                items.subList(0, currentSize).zip(0 until currentSize).all { (boardItem, index) ->
                    val adapterItem = adapter.getItemAt(index)
                    (adapterItem as? FlexItem)?.key == boardItem.key
                }
            ) {
                // Example: the adapter holds 3 boards and the new list has 4 whose first 3 keys
                // match, so only index 3 is inserted, at position 3. An empty adapter never takes
                // this path.
                adapter.addItems(currentSize, items.subList(currentSize, items.size))
                this.delegate.binding.recyclerView.post(DeferredAction(4, this.delegate, items))
            } else {
                // Removals, reorders, an added ad item or the first fill of an empty adapter all
                // replace the whole list.
                adapter.updateItems(items)
            }

            this.delegate.binding.recyclerView.layoutManager?.v0()
            items.size
        }
    }

    private fun invokeSuspend0(value: Int) {
        delegate.viewMode = value
        val currentItems = delegate.boardsAdapter.currentItems
        // Items are recreated so each one carries the new view mode. Every item must be a
        // BoardItem or a BoardListAdItem, or the cast fails.
        val convertedItems = currentItems.map { item ->
            when (val flexItem = item as FlexItem) {
                is BoardItem -> BoardItem(delegate.viewMode, flexItem.board)
                else -> BoardListAdItem(delegate.viewMode, (flexItem as BoardListAdItem).adHandle)
            }
        }

        val isLandscape = delegate.requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Three columns in landscape and two otherwise, for either manager.
        val spanCount = if (isLandscape) 3 else 2
        SmoothScrollListener.speed = 25.0f

        // View mode 2 gets a grid manager and every other mode a staggered one. The speed above is
        // already set when either listener is built.
        val layoutManager = if (delegate.viewMode == 2) {
            SmoothScrollGridLayoutManager(spanCount).apply {
                M = SmoothScrollListener(delegate.context, this)
            }
        } else {
            SmoothScrollStaggeredLayoutManager(spanCount).apply {
                L = SmoothScrollListener(delegate.context, this)
            }
        }
        delegate.binding.recyclerView.layoutManager = layoutManager
        delegate.boardsAdapter.updateItems(convertedItems)
    }
}
