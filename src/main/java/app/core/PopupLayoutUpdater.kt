/*
 * Waits 10 ms and then places a popup next to its anchor. It combines the anchor and screen
 * coordinates, the anchor view's size, the offsets, size limits, alignment and margins into one
 * position. It then installs the popup content in the host's ComposeView and shows the PopupWindow
 * at that point.
 */
package app.core

import android.view.View
import android.widget.PopupWindow

import androidx.compose.ui.platform.ComposeView

import kotlinx.coroutines.CoroutineScope

// 处理提示框的定位
class PopupLayoutUpdater(
    private val anchorPosition: IntArray,
    private val popupHost: TaskRepository3,
    private val offsetX: Int,
    private val offsetY: Int,
    private val widthLimit: Int,
    private val heightLimit: Int,
    private val screenPosition: IntArray
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Delays.wait(10L)
        val anchorX = anchorPosition[0]
        val anchorY = anchorPosition[1]
        val opened = popupHost
        // The anchor view must be set by this point, or the non-null assertion throws before
        // anything is shown.
        val width = (opened.anchorView as View?)!!.width
        val height = (opened.anchorView as View?)!!.height
        val getByIntent = PopupPositioner.calculate(
            anchorX, anchorY, width, height,
            offsetX, offsetY, widthLimit, heightLimit,
            screenPosition[0], screenPosition[1],
            opened.alignment as PopupAlignment, opened.xMargin, opened.yMargin, false
        )
        val content = ComposableBlock(-150908445, PopupHostContent(opened, 2), true)
        (opened.composeView as ComposeView).setContent(content)
        (opened.popupWindow as PopupWindow).showAtLocation(opened.anchorView as View?, 0, getByIntent.x, getByIntent.y)
    }
}
