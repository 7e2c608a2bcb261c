package app.core

import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.board.BoardListFragment

/** BoardListLifecycleStarter's collector: while the list's view is started, its board items go to the list's adapter. */
class BoardListCollector(private val fragment: BoardListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.boardListViewModel.boards.collect { fragment.boardsAdapter.updateDataSet(it) }
    }
}
