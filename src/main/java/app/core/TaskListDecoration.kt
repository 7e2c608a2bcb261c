package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the rows of a task list: 4dp above and below each row. */
class TaskListDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = UnitConverter.dpToPx(4, view.context)
        outRect.top = space
        outRect.bottom = space
    }
}
