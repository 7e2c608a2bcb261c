package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A list's scroll position: the first visible item and how far it is scrolled. */
class ListScrollPosition(index: Int, offset: Int) {
    @JvmField
    val index: MutableIntState = mutableIntStateOf(index)

    @JvmField
    val offset: MutableIntState = mutableIntStateOf(offset)
}
