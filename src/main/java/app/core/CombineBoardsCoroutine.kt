/*
 * Combines two Compose snapshot flows read from the view model through CombineFunction, then hands
 * each pair to observeBoardCoroutine; collectLatest cancels a running observation once a newer
 * pair arrives.
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun combineBoardsCoroutine(viewModel: ComposeState) {
    val currentId = snapshotFlow(TodoAppStateFlow(viewModel, 0))
    val stateHolder = snapshotFlow(TodoAppStateFlow(viewModel, 1))
    val task = CombineFunction(3, null)
    val combined = combine(currentId, stateHolder, task)
    val collector = ObserveBoardCoroutine(viewModel, null)
    combined.collectLatest(collector)
}
