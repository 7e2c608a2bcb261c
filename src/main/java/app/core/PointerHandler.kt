package app.core

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer input of the fading overlay at the foot of the AI assistant's template grid (HorizontalPagerContent):
 * it takes the touches on the overlay and does nothing with them, so the cells under it are not clicked through it.
 */
class PointerHandler(private val kind: Int, completion: Continuation<*>?) : (PointerInputScope, Continuation<Unit>) -> Any? {
    private val block: suspend PointerInputScope.() -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        (block as (PointerInputScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
