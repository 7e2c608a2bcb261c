/*
 * Resets the owner to 0 only when its buffer state is null both before and after
 * Accessor.delay(32).
 */
package app.core

suspend fun delayedResetCollector(owner: ComposeState): Unit {
    if ((owner.bufferState.value as BufferSize?) != null) {
        return
    }
    Accessor.delay(32L)
    if ((owner.bufferState.value as BufferSize?) == null) {
        owner.reset(0L)
    }
}
