/*
 * Bundles the current scope, job block, transform and loader into a RefreshCoroutine and hands it,
 * with the StateFlow2 owner, to Accessor.consume; run completes when that call returns.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RunWithTaskFlow(
    private val currentScope: CoroutineScope,
    private val owner: StateFlow2,
    private val block: JobControlBlock,
    private val transform: Function1<Any?, Any?>,
    private val handler: Loader,
) {
    suspend fun run(): Unit {
        val collectorDelegate = RefreshCoroutine(
            currentScope = this.currentScope,
            block = this.block,
            transform = this.transform,
            handler = this.handler,
        )
        Accessor.consume(this.owner, collectorDelegate)
    }
}
