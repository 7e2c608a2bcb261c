package app.core

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation

/** The body of a scroll of a state (the block its scroll runs, kind 1 as CenterPopupJob passes it): scrolls by [offset] pixels. */
class OffsetScrollBlock(
    @Suppress("UNUSED_PARAMETER") state: ScrollableState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(offset.toFloat())
    }
}
