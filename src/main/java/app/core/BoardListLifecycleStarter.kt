/*
 * Runs BoardListCollector whenever the fragment's view lifecycle is at least STARTED and cancels
 * it below that; start suspends until the view is destroyed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import pixie.clear.todo.ui.board.BoardListFragment

class BoardListLifecycleStarter(private val fragment: BoardListFragment) {

    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            BoardListCollector(fragment)
        )
    }
}
