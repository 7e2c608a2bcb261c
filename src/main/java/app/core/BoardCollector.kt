/*
 * Runs a ZoneSyncCoroutine over the task source via Accessor.runIn.
 */
package app.core

class BoardCollector(private val source: TaskSource) {
    suspend fun collect(scope: StateFlow2) {
        Accessor.runIn(scope, ZoneSyncCoroutine(source))
    }
}
