package app.core

import androidx.recyclerview.widget.RecyclerView

/** Watches the task sheet's sub-task list: any change updates the sub-task heading. */
class DataObserver(private val sheet: TaskCreateSheet, @Suppress("UNUSED_PARAMETER") mode: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        sheet.updateSubTaskVisibility()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        sheet.updateSubTaskVisibility()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        sheet.updateSubTaskVisibility()
    }
}
