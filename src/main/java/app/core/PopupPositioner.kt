/*
 * Places a popup beside an anchor view. After a short delay, position reads the anchor coordinates
 * and size and the content size, then computes the popup's top-left point through BundleUtils. It
 * then sets the popup's Compose content and shows the popup there. The companion's calculate
 * passes its arguments unchanged to computePosition.
 */
package app.core

import androidx.compose.runtime.internal.composableLambdaInstance

class PopupPositioner(
    private val anchor: IntArray,
    private val popupHost: TaskRepository3,
    private val offsetX: Int,
    private val offsetY: Int,
    private val marginX: Int,
    private val marginY: Int,
    private val contentOffset: IntArray
) {
    companion object {
        /** Where the popup goes against its anchor (computePosition). */
        @JvmStatic
        fun calculate(anchorX: Int, anchorY: Int, anchorWidth: Int, anchorHeight: Int, offsetX: Int, offsetY: Int, limitWidth: Int, limitHeight: Int,
            contentWidth: Int, contentHeight: Int, placement: TooltipPosition, marginX: Int, marginY: Int, mirrored: Boolean): android.graphics.Point =
            computePosition(anchorX, anchorY, anchorWidth, anchorHeight, offsetX, offsetY, limitWidth, limitHeight, contentWidth, contentHeight, placement, marginX, marginY, mirrored)
    }

    suspend fun position() {
        // Anchor and content values are read only after this 10 ms wait.
        Accessor.delay(10L)

        val anchorX = anchor[0]
        val anchorY = anchor[1]
        // anchorView must be non-null here, or the !! throws.
        val anchorWidth = popupHost.anchorView!!.width
        val anchorHeight = popupHost.anchorView!!.height
        // Index 0 is read as the content width and index 1 as its height.
        val contentWidth = contentOffset[0]
        val contentHeight = contentOffset[1]

        val rect = BundleUtils.computePopupPosition(
            anchorX, anchorY, anchorWidth, anchorHeight,
            offsetX, offsetY, marginX, marginY,
            contentWidth, contentHeight,
            popupHost.position, popupHost.edgeOffsetX, popupHost.edgeOffsetY,
            false
        )

        // The content is set before the popup is shown.
        popupHost.composeView.setContent(
            composableLambdaInstance(
                -384230295, true,
                PopupContent(popupHost, 2)
            )
        )
        // With NO_GRAVITY, rect.x and rect.y are offsets from the top-left corner.
        popupHost.popup.showAtLocation(popupHost.anchorView, android.view.Gravity.NO_GRAVITY, rect.x, rect.y)
    }
}
