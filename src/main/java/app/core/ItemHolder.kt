package app.core

import android.view.View

/** A list row that can be dragged or swiped; state is its current touch action (0: none). */
abstract class ItemHolder(itemView: View) : FlexibleItem(itemView) {
    @JvmField
    var state: Int = 0
}
