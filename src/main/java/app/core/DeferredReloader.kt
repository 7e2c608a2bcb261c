/*
 * Passes its owner sheet to BoardCreateSheet.saveBoard and suspends until that call returns.
 */
package app.core

class DeferredReloader(
    private val owner: BoardCreateSheet,
) {
    suspend fun run(): Unit {
        BoardCreateSheet.saveBoard(owner)
    }
}
