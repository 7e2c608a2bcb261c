package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The grid pages of the AI assistant's template pager (HorizontalPagerContent): one cell per template, drawn as
 * the first page's cells are (DatabaseFactory.drawItem), a click on it handled as theirs (LambdaInvoker).
 */
class GridContent(
    private val items: List<*>,
    private val primaryAction: (Any?) -> Any?,
    private val secondaryAction: (Any?) -> Any?,
    private val selectionState: MutableState<Any?>,
    private val positionState: MutableState<Any?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items) { entry ->
            val item = entry as BoardTemplateData
            val onClick = remember(item) { LambdaInvoker(item, primaryAction, secondaryAction, selectionState, positionState, 1) }
            androidx.compose.foundation.layout.Box(Modifier.clickable { onClick.invoke() }) {
                DatabaseFactory.drawItem(item)
            }
        }
    }
}
