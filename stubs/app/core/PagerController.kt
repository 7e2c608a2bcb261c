// Stands in for Compose foundation's PagerState under a shrunk name (app.core.PagerController); hands on to it.
package app.core

import androidx.compose.foundation.pager.PagerState

class PagerController(@JvmField val pagerState: PagerState) {
    fun currentPage(): Int = pagerState.currentPage
}

suspend fun PagerController.animateToPage(page: Int) = pagerState.animateScrollToPage(page)
