/*
 * Waits 50 ms, then runs DelayedViewBlock for the parent and view on the main dispatcher.
 */
package app.core

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedViewCoroutine(parent: PopupHolder, view: View) {
    delay(50L)
    withContext(Dispatchers.Main, DelayedViewBlock(parent, view, null))
}
