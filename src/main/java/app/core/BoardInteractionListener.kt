package app.core

/** Hears taps on list entries; returns whether the tap was handled. */
interface BoardInteractionListener {
    fun onItemClick(position: Int): Boolean
}
