package app.core

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

suspend fun expandSheetCoroutine(sheet: BottomSheetBehavior<*>) {
    // Waits 300 ms first; cancellation during this wait skips the expansion.
    delay(300L)
    sheet.state = BottomSheetBehavior.STATE_EXPANDED
}
