// Stands in for Compose foundation's PagerState under a shrunk name (app.core.PagerController); hands on to it.
// As the lowered page-scroll body reads it, it is also the pager's LazyLayoutScrollScope (first visible page as
// position, last visible page, snap to a page, distance to a page).
package app.core

import androidx.compose.foundation.pager.PagerState

class PagerController(@JvmField val pagerState: PagerState) {
    fun currentPage(): Int = pagerState.currentPage

    /** The first visible page, as a PagerPosition. */
    val position: Any
        get() = PagerPosition(PagerInternals.firstVisiblePage(pagerState))

    fun lastVisibleIndex(): Int = pagerState.layoutInfo.visiblePagesInfo.last().index

    /** Jumps to page [index], [offset] px past its snapped position (LazyLayoutScrollScope.snapToItem). */
    fun snapTo(index: Int, offset: Int) {
        PagerInternals.snapToPage(pagerState, index, offset / PagerInternals.pageSizeWithSpacing(pagerState).toFloat())
    }

    /** Pixels from the current position to page [page]'s snapped position (calculateDistanceTo). */
    fun offsetTo(page: Int): Float {
        val pageSize = PagerInternals.pageSizeWithSpacing(pagerState)
        return (page - pagerState.currentPage) * pageSize.toFloat() - pagerState.currentPageOffsetFraction * pageSize
    }
}

suspend fun PagerController.animateToPage(page: Int) = pagerState.animateScrollToPage(page)
