package app.core

import android.view.View

/**
 * Taps on a board row of the board-choose dialog: kind 0 is the row itself, kind 1 the name field
 * of the last row. Both select the row.
 */
class BoardEditClickListener(private val holder: BoardSelectionHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onBoardSelected(holder.bindingAdapterPosition)
    }
}
