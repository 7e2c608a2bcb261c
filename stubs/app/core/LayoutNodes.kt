// Compose ui's node helpers under a shrunk name: a node's layout coordinates (requireLayoutCoordinates).
package app.core

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object LayoutNodes {
    /** ComposeUiNode.Companion (PlannerMonthContent reads it before taking the constructor). */
    @JvmField
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    val COMPANION: Any = androidx.compose.ui.node.ComposeUiNode.Companion

    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
}
