/*
 * While this node and its layout node are attached, passes their coordinates and rectSource to the
 * nearest ancestor RevealParent, or to a DefaultRevealParent wrapping this node.
 */
package app.core

internal suspend fun RevealRequestNode.eventCoroutine(rectSource: RectSource) {
    if (isAttached) {
        val parent = if (node.isAttached) {
            NodeTraversal.findAncestor(this, RevealRequestNode.KEY) as RevealParent? ?: DefaultRevealParent(this)
        } else null
        if (parent != null) {
            val coordinates = LayoutNodes.requireCoordinates(this)
            parent.revealChild(coordinates, rectSource)
        }
    }
}
