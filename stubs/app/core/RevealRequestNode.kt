// Stands in for the Compose node that asks to be brought into view (foundation's bringIntoView on a DelegatableNode)
// under a shrunk name: a Modifier.Node whose nearest ancestor of traverse key KEY is its bring-into-view parent.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

abstract class RevealRequestNode : Modifier.Node() {
    companion object {
        /** The traverse key of the bring-into-view parents ([RevealParent]). */
        const val KEY = "app.core.RevealParent"
    }
}

/** The bounds to bring into view, in the child's coordinates (null when there are none). */
fun interface RectSource {
    fun bounds(): Rect?
}

/** Compose foundation's BringIntoViewParent: scrolls so that a child's bounds show. */
interface RevealParent {
    suspend fun revealChild(coordinates: LayoutCoordinates, rectSource: RectSource)
}

/** The parent used when no ancestor is one (Compose's AndroidBringIntoViewParent): asks the host view to show the rectangle. */
class DefaultRevealParent(private val node: DelegatableNode) : RevealParent {
    override suspend fun revealChild(coordinates: LayoutCoordinates, rectSource: RectSource) {
        val offset = coordinates.positionInRoot()
        val rect = rectSource.bounds()?.translate(offset) ?: return
        node.requireView().requestRectangleOnScreen(
            android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()), false
        )
    }
}
