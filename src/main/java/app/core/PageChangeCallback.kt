package app.core

import androidx.viewpager2.widget.ViewPager2
import pixie.clear.todo.ui.guide.GuidePageActivity

/**
 * Follows the guide's pages: the time on the page left is logged, then the new page becomes the
 * current one (for the adapter's entry animation too) and the progress bar moves.
 */
class PageChangeCallback(val activity: GuidePageActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.trackPageChange(position, null)
        activity.currentPage = position
        activity.selectedIndex = position
        activity.pageAdapter?.let {
            it.previousPage = it.currentPage
            it.currentPage = position
            it.notifyItemChanged(position)
        }
        activity.updateProgress(position)
    }
}
