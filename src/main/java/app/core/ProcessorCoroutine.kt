/*
 * Hands the drag state's nested scroll connection and the event to the processor.
 */
package app.core

private suspend fun processorCoroutine(processor: Processor, state: AnchoredDragState, value: ActionEvent) {
    processor.invoke(state.nestedScrollConnection, value)
}
