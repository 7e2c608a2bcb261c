/*
 * Turns one (board id, entry) pair into a board state on the view model. If either part is null,
 * the state becomes EmptyBoardState. If the current state already belongs to that id, it is pushed
 * again. Otherwise the board is loaded through a channel flow that BoardStateObserver collects.
 */
package app.core

import kotlinx.coroutines.flow.channelFlow

suspend fun observeBoardCoroutine(pair: KeyValuePair<*, *>, viewModel: ComposeState) {
    val currentId = pair.first
    val entry = pair.second as BufferSize?
    val stateHolder = EmptyBoardState

    if (currentId == null || entry == null) {
        viewModel.boardState.value = stateHolder
        return
    }

    // For example, when the state is LoadingBoardState for id "a" and currentId is "a", no new
    // load starts.
    if (viewModel.currentState() != stateHolder) {
        val state = viewModel.currentState()
        val stateId = when (state) {
            is LoadedBoardState -> state.boardId
            is LoadingBoardState -> state.boardId
            else -> null
        }
        if (currentId == stateId) {
            viewModel.stateUpdater.value.update(viewModel.currentState())
            return
        }
    }

    val task = ImageLoadCoroutine(entry.source, viewModel.loader, currentId, null)
    val flow = FlowSource(channelFlow(task))
    val observer = BoardStateObserver(viewModel)
    val collector = CollectorAdapter(flow, StartAction(null, currentId))
    collector.collect(observer)
}

/** observeBoardCoroutine as the class CombineBoardsCoroutine builds, for collectLatest. */
class ObserveBoardCoroutine(private val viewModel: ComposeState, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(pair: Any?) = observeBoardCoroutine(pair as KeyValuePair<*, *>, viewModel)
}
