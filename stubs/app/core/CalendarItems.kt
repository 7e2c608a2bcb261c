// Stands in for the calendar library's LazyListScope items helper under another name: hands on to compose's LazyListScope.items.
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object CalendarItems {
    @JvmStatic
    fun add(
        scope: LazyListScope,
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: @Composable LazyItemScope.(Int) -> Unit,
    ) {
        scope.items(count, key, contentType, itemContent)
    }
}
