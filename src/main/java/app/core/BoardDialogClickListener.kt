package app.core

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pixie.clear.todo.ui.board.TaskBoardFragment

/** The board's confirm dialogs: kind 1 is the delete confirmation, whose OK deletes the board (BoardDeleteSuspend). */
class BoardDialogClickListener(private val fragment: TaskBoardFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch { BoardDeleteSuspend(fragment)() }
    }
}
