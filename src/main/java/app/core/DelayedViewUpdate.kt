/*
 * Waits 50 ms, then runs viewUpdate for the view on the main thread.
 */
package app.core

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedViewUpdate(owner: PopupHost, view: View) {
    delay(50L)
    withContext(Dispatchers.Main) {
        viewUpdate(owner, view)
    }
}
