// Compose foundation's DefaultPagerState (internal) under another name: a PagerState over a page count function;
// canScrollBack and canScrollForward are the shrunk names of canScrollBackward and canScrollForward.
package app.core

import androidx.compose.foundation.pager.PagerState

class BoardPagerState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    private val pages: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int
        get() = pages()

    fun canScrollBack(): Boolean = canScrollBackward

    fun canScrollForward(): Boolean = canScrollForward
}

/** Scrolls the pager one page back (the pager's accessibility scroll-back action), through ScrollToLastJob. */
class ScrollBackJob(private val state: BoardPagerState, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scrollToPreviousPage(PagerController(state))
}

/** Scrolls the pager one page forward (the pager's accessibility scroll-forward action). */
class ScrollToTopJob(private val state: BoardPagerState, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.animateScrollToPage(state.currentPage + 1)
    }
}
