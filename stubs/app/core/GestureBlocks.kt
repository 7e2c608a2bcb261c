// The swipe gesture parts VelocityCollector launches (their bodies are in no file): GestureState takes the gesture's
// start with its velocity and its end with whether it completed; GestureStartBlock and GestureEndBlock are the
// launched blocks that hand those on. Small working stand-ins.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What a swipe reports to. */
interface GestureState {
    suspend fun onStart(velocity: Long)

    suspend fun onEnd(completed: Boolean)
}

/** Hands the start velocity to [state]. */
fun GestureStartBlock(state: GestureState, velocity: Long, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { state.onStart(velocity) }

/** Hands the end (completed or not) to [state]. */
fun GestureEndBlock(state: GestureState, completed: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { state.onEnd(completed) }
