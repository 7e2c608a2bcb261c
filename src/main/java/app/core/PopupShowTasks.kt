package app.core

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Shows popup by anchor once its content has measured (LambdaDispatch's popup kinds launch it on the main
 * thread): after 10 ms, for the anchor's layout, below the anchor's left edge moved by offsetX, offsetY, kept inside
 * the display (width by height). anchorLocation and windowLocation are screen positions, so the anchor's place in
 * the window is their difference.
 */
suspend fun showPopupByAnchor(
    popup: PopupWindow,
    anchor: View,
    anchorLocation: IntArray,
    offsetX: Int,
    offsetY: Int,
    width: Int,
    height: Int,
    windowLocation: IntArray,
) {
    delay(10L)
    val content = popup.contentView
    val place = computePosition(
        anchorLocation[0] - windowLocation[0],
        anchorLocation[1] - windowLocation[1],
        anchor.width,
        anchor.height,
        offsetX,
        offsetY,
        width,
        height,
        content.measuredWidth,
        content.measuredHeight,
        TooltipPosition.BOTTOM_LEFT,
        0,
        0,
        false,
    )
    popup.showAtLocation(anchor, Gravity.NO_GRAVITY, place.x, place.y)
}

/** Shows an AnchorPopup by its anchor (LambdaDispatch kind 5). */
class AnchorPopupShowTask(
    private val popup: AnchorPopup,
    private val anchorLocation: IntArray,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    private val windowLocation: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPopupByAnchor(popup.popup, popup.anchor!!, anchorLocation, x, y, width, height, windowLocation)
}

/** Shows a MenuPopup by its anchor (LambdaDispatch kind 7). */
class MenuPopupShowTask(
    private val anchorLocation: IntArray,
    private val popup: MenuPopup,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    private val windowLocation: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPopupByAnchor(popup.popup, popup.anchor!!, anchorLocation, x, y, width, height, windowLocation)
}

/** Shows a ListPopup by its anchor (LambdaDispatch kind 8). */
class ListPopupShowTask(
    private val anchorLocation: IntArray,
    private val popup: ListPopup,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    private val windowLocation: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPopupByAnchor(popup.popup, popup.anchor!!, anchorLocation, x, y, width, height, windowLocation)
}

/** Shows an OptionsPopup's window by its anchor (LambdaDispatch kind 9). */
class OptionsPopupShowTask(
    private val anchorLocation: IntArray,
    private val popup: OptionsPopup,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    private val windowLocation: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPopupByAnchor(popup.popup!!, popup.anchor!!, anchorLocation, x, y, width, height, windowLocation)
}

/** Shows an ActionPopup by its anchor (LambdaDispatch kind 10). */
class ActionPopupShowTask(
    private val anchorLocation: IntArray,
    private val popup: ActionPopup,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    private val windowLocation: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPopupByAnchor(popup.popup, popup.anchor!!, anchorLocation, x, y, width, height, windowLocation)
}
