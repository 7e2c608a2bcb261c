package app.core

import androidx.compose.runtime.internal.composableLambdaInstance

class PopupPositioner(
    private val anchor: IntArray,
    private val popupHost: PopupHost,
    private val offsetX: Int,
    private val offsetY: Int,
    private val marginX: Int,
    private val marginY: Int,
    private val contentOffset: IntArray
) {
    suspend fun position() {
        Accessor.delay(10L)

        // anchor holds x at index 0 and y at 1; contentOffset holds content width and height.
        val anchorX = anchor[0]
        val anchorY = anchor[1]
        // anchorView must be non-null after the delay; !! throws otherwise.
        val anchorWidth = popupHost.anchorView!!.width
        val anchorHeight = popupHost.anchorView!!.height
        val contentWidth = contentOffset[0]
        val contentHeight = contentOffset[1]

        val rect = BundleUtils.computePopupPosition(
            anchorX, anchorY, anchorWidth, anchorHeight,
            offsetX, offsetY, marginX, marginY,
            contentWidth, contentHeight,
            popupHost.position, popupHost.edgeOffsetX, popupHost.edgeOffsetY,
            false
        )

        // Content is set before showAtLocation, so the popup opens already filled.
        popupHost.composeView.setContent(
            composableLambdaInstance(
                -384230295, true,
                ContentLambda(popupHost, 1)
            )
        )
        popupHost.popup.showAtLocation(popupHost.anchorView, android.view.Gravity.NO_GRAVITY, rect.x, rect.y)
    }
}
