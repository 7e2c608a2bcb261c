/*
 * Runs block on the snapshot, then marks its result frozen before returning it.
 */
package app.core

suspend fun awaitResultWrapper(
    input: PreferencesSnapshot,
    block: suspend (PreferencesSnapshot) -> PreferencesSnapshot
): PreferencesSnapshot {
    val wt = block(input)
    wt.isFrozen.set(true)
    return wt
}
