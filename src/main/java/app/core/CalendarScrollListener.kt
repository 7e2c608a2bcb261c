package app.core

import androidx.recyclerview.widget.RecyclerView

/** Scrolling the day's tasks up folds the month calendar to its week. */
class CalendarScrollListener(
    private val fragment: CalendarFragment,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !fragment.weekMode) {
            fragment.setViewMode(false, true)
        }
    }
}
