/*
 * runFlow passes owner and block, wrapped in FlowCollectorBlock, to Accessor.collectWith.
 */
package app.core

class FlowLauncher2(
    private val owner: StateFlow2,
    private val block: FlowBlock
) {
    suspend fun CoroutineScope2.runFlow() {
        Accessor.collectWith(owner, FlowCollectorBlock(block))
    }
}
