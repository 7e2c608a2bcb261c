// Stands in for the state of a reveal animation as its update job reads it: the anchor it rests on, a pending
// change, its offset and progress, the mutex its animations take in turn (Compose foundation's MutatorMutex),
// and the settle and reveal animations it runs.
package app.core

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State

interface RevealState {
    val anchorState: State<RevealAnchor?>

    val pendingState: State<Any?>

    val offsetState: State<Float>

    val progressState: State<Float>

    val mutex: MutatorMutex

    /** Settles on anchor with the progress target, animating when animate is true. */
    suspend fun settle(anchor: RevealAnchor?, target: Float, animate: Boolean)

    fun currentIndex(): Int

    suspend fun animateReveal(index: Int, enabled: Boolean, velocity: Float, anchor: RevealAnchor, progress: Float, mode: RevealMode)
}

/** An anchor a reveal rests on (no member of it is read). */
interface RevealAnchor

/** How a reveal animation starts. */
enum class RevealMode { Immediately }
