/*
 * Collects the flow built from the repository's SwitchLambda with kind 8, handing each value to a
 * kind 13 RefreshAction bound to source and scope.
 */
package app.core

import app.core.NJ0
import app.core.R11
import app.core.RB
import app.core.V8

internal class SnapshotCollector(
    private val repository: R11,
    private val source: V8
) {

    suspend fun run(scope: RB) {
        val flow = NJ0.X(SwitchLambda(repository, 8))
        val collector = RefreshAction(13, source, scope)
        flow.b(collector)
    }
}
