package app.core

import pixie.ui.widgets.SwipeLayout

/**
 * The views of a task row (item_board_task) that its swipe hint moves: the row itself, a
 * SwipeLayout, as root and as swipeView.
 */
class TaskItemBinding(@JvmField val root: SwipeLayout, @JvmField val swipeView: SwipeLayout)
