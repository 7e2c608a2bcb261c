package app.core

/**
 * Hears drags in a list. The board list uses onDragStateChanged and canDropOver (ItemAdapter);
 * the task lists use onTaskActionState and canMoveItem (BoardTaskAdapter). Action state 0 means
 * the dragged item was dropped, 2 that a drag started.
 */
interface TaskItemCallback {
    fun onDragStateChanged(view: BaseWrapper<*>?, dragMode: Int) {
    }

    fun canDropOver(from: Int, to: Int): Boolean = true

    fun onTaskActionState(holder: ItemHolder?, action: Int) {
    }

    fun canMoveItem(fromPosition: Int, toPosition: Int): Boolean = true
}
