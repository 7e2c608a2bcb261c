// Compose foundation's bring-into-view of a node under a shrunk name: hands on to the library's internal
// scrollIntoView, which asks the node's scrollable parents to bring rect (in the node's coordinates) into view.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.Modifier

object Handles {
    suspend fun bringIntoView(node: Modifier.Node, rect: LayoutRect) {
        node.scrollIntoView(rect)
    }
}
