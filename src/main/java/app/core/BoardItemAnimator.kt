package app.core

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator of the board list. Cards redraw in place on a change instead of cross-fading,
 * since every task change rebinds the whole list.
 */
class BoardItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
