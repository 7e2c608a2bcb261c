package app.core

import android.view.View
import pixie.clear.todo.data.Board

/**
 * The next (kind 0) and previous (kind 1) buttons of a compact board card: they step through the
 * card's pending tasks.
 */
class BoardClickListener(
    private val holder: BoardViewHolder,
    private val board: Board,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val last = holder.pendingTasks.size - 1
        if (last < 0) return
        holder.selectedIndex = if (kind == 0) minOf(holder.selectedIndex + 1, last) else maxOf(holder.selectedIndex - 1, 0)
        holder.bindSelectedTask()
    }
}
