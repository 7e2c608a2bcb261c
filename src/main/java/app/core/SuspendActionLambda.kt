/*
 * Suspending handler that calls currentList with the drag state's nestedScrollConnection, the
 * pair's first element as a ScrollTarget, and its second element.
 */
package app.core

class SuspendActionLambda(val currentList: FlingScrollAction, val viewModel: AnchoredDragState) : suspend (KeyValuePair<*, *>) -> Unit {
    override suspend fun invoke(highlights: KeyValuePair<*, *>) {
        highlights.apply {
            highlights.run {
                currentList.invoke(viewModel.nestedScrollConnection, highlights.first as ScrollTarget, highlights.second)
            }
        }
    }
}
