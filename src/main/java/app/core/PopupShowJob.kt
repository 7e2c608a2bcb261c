package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the task sheet's flag popup by its anchor (launched on the main dispatcher). */
class PopupShowJob(
    private val popup: PopupHost,
    private val anchor: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popup.anchor = anchor
        popup.show(anchor)
    }
}
