// Compose foundation's tap detector internals under the names that the copy of its handleTapGesture uses:
// PressGestureScopeImpl (internal to the library), here a scope that hands each call on to the library's own, and
// NoPressGesture, the detector's private "no press handler" default, read from the detector itself so that the
// copy's identity check against it holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

class PressGestureScopeImpl(density: Density) : PressGestureScope, Density by density {
    private val scope = androidx.compose.foundation.gestures.PressGestureScopeImpl(density)

    /** The gesture was cancelled: a waiting awaitRelease throws, tryAwaitRelease answers false. */
    fun cancel() = scope.cancel()

    /** The pointer went up: a waiting release ends. */
    fun release() = scope.release()

    /** Ready for the next press. */
    suspend fun reset() = scope.reset()

    override suspend fun awaitRelease() = scope.awaitRelease()

    override suspend fun tryAwaitRelease(): Boolean = scope.tryAwaitRelease()
}

@Suppress("UNCHECKED_CAST")
val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit =
    Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt")
        .getDeclaredField("NoPressGesture")
        .also { it.isAccessible = true }
        .get(null) as suspend PressGestureScope.(Offset) -> Unit
