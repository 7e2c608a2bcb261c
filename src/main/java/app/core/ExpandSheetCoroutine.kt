package app.core

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun expandSheetCoroutine(sheet: BottomSheetBehavior<*>) {
    // Waits 300 ms first; cancellation during this wait skips the expansion.
    delay(300L)
    sheet.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * expandSheetCoroutine as a coroutine block, launched by AiBoardSheetCallback on a collapse.
 * continuation is the caller's, unused: the block starts fresh each launch.
 */
class ExpandSheetCoroutine(
    private val sheet: BottomSheetBehavior<*>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = expandSheetCoroutine(sheet)
}
