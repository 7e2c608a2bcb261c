package app.core

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.core.PagerController
import app.core.animateToPage
import kotlinx.coroutines.delay

/** Waits briefly, then scrolls to the page after the one held in [pageState]. */
suspend fun advancePageAfterDelay(pager: PagerController, pageState: ParcelableSnapshotMutableIntState) {
    // The page is read after the 1.2 s wait, so a page change during the wait is counted.
    delay(1200L)
    pager.animateToPage(pageState.intValue + 1)
}
