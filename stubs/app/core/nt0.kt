// Compose foundation's MutableInteractionSource under its shrunk name: a(interaction, continuation) is its suspend
// emit, as the lowered SequenceCollector calls it; hands on to the real source.
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class nt0(@JvmField val source: MutableInteractionSource) {
    fun a(interaction: L80, continuation: Continuation<Any?>): Any? {
        val emit: suspend () -> Unit = { source.emit(interaction) }
        @Suppress("UNCHECKED_CAST")
        return emit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
