/*
 * Runs the stored action on the ref's element as read at resume time.
 */
package app.core

import kotlin.jvm.internal.Ref

internal class ForwardingContinuation(
    private val receiver: Ref.ObjectRef<Any?>,
    private val action: suspend (Any?) -> Any?
) {

    suspend fun resume(): Any? {
        return action(receiver.element)
    }
}
