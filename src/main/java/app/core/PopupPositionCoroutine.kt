/*
 * After delayMillis(10), computes where the popup goes from the anchor's location and size, the
 * window offset, the given offsets and size limits, and the popup's placement, spacing and edge
 * margin, then sets its content and shows it there.
 */
package app.core

class PopupPositionCoroutine(
    val anchorLocation: IntArray,
    val popup: TaskRepository3,
    val xOffset: Int,
    val yOffset: Int,
    val maxWidth: Int,
    val maxHeight: Int,
    val windowOffset: IntArray,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        delayMillis(10L)

        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]
        // anchorView must be non-null by now, or !! throws before anything is shown.
        val anchorW = popup.anchorView!!.width
        val anchorH = popup.anchorView!!.height
        val winX = windowOffset[0]
        val winY = windowOffset[1]

        val location = computePosition(
            anchorX,
            anchorY,
            anchorW,
            anchorH,
            xOffset,
            yOffset,
            maxWidth,
            maxHeight,
            winX,
            winY,
            popup.placement,
            popup.spacing,
            popup.edgeMargin,
            false
        )

        // Set Content & Show
        popup.composeView.setContent(ComposableLambda2(1047934453, PopupContent(popup, 2), true))
        // The content is set first, so the window opens with it in place. Gravity 0 places the
        // window at location.x and location.y with no gravity applied.
        popup.popupWindow.showAtLocation(popup.anchorView, 0, location.x, location.y)
    }
}
