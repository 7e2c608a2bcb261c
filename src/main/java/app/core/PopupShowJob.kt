package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the task sheet's flag popup by its anchor, through delayedViewUpdate (its 50 ms wait, then the main thread). */
class PopupShowJob(
    private val popup: PopupHost,
    private val anchor: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedViewUpdate(popup, anchor)
    }
}
