package app.core

import androidx.compose.foundation.lazy.LazyListState

/** The scroll state of a month calendar's list, starting at a saved position. */
class ListScrollState(@JvmField val position: ListScrollPosition) {
    val lazyListState: LazyListState = LazyListState(position.index.intValue, position.offset.intValue)
}
