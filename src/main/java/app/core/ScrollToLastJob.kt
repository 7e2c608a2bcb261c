package app.core

import app.core.PagerController
import app.core.animateToPage

/** Scrolls to the previous page, if there is one. */
suspend fun scrollToPreviousPage(pager: PagerController) {
    // Does nothing on page 0.
    if (pager.currentPage() - 1 >= 0) {
        pager.animateToPage(pager.currentPage() - 1)
    }
}
