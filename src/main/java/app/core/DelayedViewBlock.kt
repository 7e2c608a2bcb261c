package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** delayedViewCoroutine's step on the main thread: shows the holder's popup by view, which becomes its anchor. */
class DelayedViewBlock(
    private val parent: PopupHolder,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parent.anchor = view
        parent.show(view)
    }
}
