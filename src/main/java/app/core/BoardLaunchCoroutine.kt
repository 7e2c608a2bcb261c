package app.core

import android.os.Bundle
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

/**
 * Saves the board with the given theme, then opens TaskBoardFragment for it on HomeActivity.
 */
class BoardLaunchCoroutine(
    val board: Board?,
    val theme: BoardTheme,
    val extra: BoardObserver,
    continuation: Continuation2?,
) : SuspendLambda(2, continuation),
    SuspendFunction2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return BoardLaunchCoroutine(board, theme, extra, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2, p2 as Continuation2) as BoardLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sb = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = Unit
        val num = this.label
        if (num == 0) {
            Intrinsics.throwOnFailure(result)
            // A null board does nothing: no save and no fragment.
            if (board == null) {
                return a
            }
            TodoApp.instance
            val repository = AppContextProvider.instance().boardRepository()
            // Only the updated copy is saved. The bundle still carries the board as it was passed
            // in.
            val updated = Board.copy(board, theme, 111)
            this.label = 1
            if (repository.touchBoard(updated, this) == sb) {
                return sb
            }
        } else if (num == 1) {
            Intrinsics.throwOnFailure(result)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // HomeActivity.instance must be non-null once the save finishes, otherwise checkNotNull
        // throws.
        val activity = HomeActivity.instance
        Intrinsics.checkNotNull(activity)
        Intrinsics.checkNotNullParameter(board, "board")
        val bundle = Bundle()
        bundle.putParcelable("ARG_BOARD", board)
        // This path always opens the fragment with ARG_IS_FROM_AI set to false.
        bundle.putBoolean("ARG_IS_FROM_AI", false)
        FragmentExtensions.showFragment(activity, TaskBoardFragment::class.java, bundle, 4)
        return a
    }
}
