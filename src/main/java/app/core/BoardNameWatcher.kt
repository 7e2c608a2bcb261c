package app.core

import android.text.Editable
import android.text.TextWatcher
import pixie.clear.todo.data.Board

/**
 * Follows the name typed into the last row of the board-choose dialog, the new board: the name
 * is stored on that board, and saving is allowed while a board is chosen and its name is not
 * empty.
 */
class BoardNameWatcher(
    private val holder: BoardSelectionHolder,
    private val dialog: BoardChooseDialog,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val boards = dialog.boards
        if (boards.isEmpty()) return
        (boards[boards.size - 1] as Board).name = s?.toString() ?: ""
        val selected = dialog.selectedIndex
        dialog.dialogBinding.saveBtn.isEnabled =
            selected >= 0 && (boards[selected] as Board).name.isNotEmpty()
    }
}
