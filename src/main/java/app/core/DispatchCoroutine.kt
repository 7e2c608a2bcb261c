/*
 * Routes an item by type code into dispatchSuspend, which passes a C of context, index and task to
 * rC.A.
 */
package app.core

import app.core.C
import app.core.I
import app.core.Lu
import app.core.Ss
import app.core.rC
import app.core.uF0

suspend fun DispatchCoroutine(
    type: Int,
    context: uF0,
    baseIndex: Long,
    item: I
) {
    when (type) {
        // Type 0 expects an Ss and any other code a Lu; an item of the wrong class throws
        // ClassCastException.
        0 -> dispatchSuspend(item as Ss, context, baseIndex)
        else -> dispatchSuspend(item as Lu, context, baseIndex)
    }
}

suspend fun dispatchSuspend(
    dispatcher: I,
    context: uF0,
    baseIndex: Long
) {
    // Only runs when the flag is set and a source is present.
    if (dispatcher.F) {
        val task = dispatcher.B ?: return
        rC.A(C(context, baseIndex, task, dispatcher, null))
    }
}
