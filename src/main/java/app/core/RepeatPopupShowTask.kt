package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the repeat popup by its anchor, through delayedViewCoroutine (its 50 ms wait, then the main thread). */
class RepeatPopupShowTask(
    private val popup: RepeatSettingsPopup,
    private val anchor: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedViewCoroutine(popup, anchor)
    }
}
