/*
 * Calls BoardCreateSheet.saveBoard for the given sheet from a coroutine.
 */
package app.core

private suspend fun refresherCoroutine(refresher: BoardCreateSheet) {
    BoardCreateSheet.saveBoard(refresher)
}
