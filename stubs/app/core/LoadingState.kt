// Compose foundation's DefaultScrollableState (internal) under another name: a ScrollableState over a delta
// function, whose value is its is-scrolling flag; scrolls hand on to the library's ScrollableState.
package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The scope a scroll block runs in (Compose's ScrollScope). */
typealias BlockScope = androidx.compose.foundation.gestures.ScrollScope

class LoadingState(onDelta: (Float) -> Float) : ScrollableState {
    /** The is-scrolling flag, a snapshot state set with setValue as the lowered code does. */
    class Flag {
        private val state: MutableState<Boolean> = mutableStateOf(false)

        fun getValue(): Boolean = state.value

        fun setValue(value: Boolean) {
            state.value = value
        }
    }

    @JvmField
    val value = Flag()

    private val inner = ScrollableState(onDelta)

    override val isScrollInProgress: Boolean
        get() = value.getValue()

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend BlockScope.() -> Unit) =
        inner.scroll(scrollPriority, loadingFlagBlock(this, block))

    override fun dispatchRawDelta(delta: Float): Float = inner.dispatchRawDelta(delta)
}
