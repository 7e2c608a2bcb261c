/*
 * Registers a ChildFlowBlock with code 2 on the given FlowScope through onEach.
 */
package app.core

class childFlow {

    suspend operator fun invoke(flowScope: FlowScope) {
        flowScope.onEach(ChildFlowBlock(2, null))
    }
}
