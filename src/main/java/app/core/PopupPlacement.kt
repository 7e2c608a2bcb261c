package app.core

import android.graphics.Point
import kotlinx.coroutines.delay

/** Waits millis milliseconds (PopupPositionCoroutine's wait for the anchor's layout). */
suspend fun delayMillis(millis: Long) = delay(millis)

/**
 * Where a popup of contentWidth by contentHeight goes against an anchor at anchorX, anchorY of
 * anchorWidth by anchorHeight: offsetY above the anchor for the TOP placements, offsetY below it for
 * the BOTTOM ones; its left edge, centre or right edge on the anchor's (mirrored swaps left and
 * right), moved by offsetX; then kept marginX, marginY inside the limitWidth by limitHeight area.
 */
fun computePosition(
    anchorX: Int,
    anchorY: Int,
    anchorWidth: Int,
    anchorHeight: Int,
    offsetX: Int,
    offsetY: Int,
    limitWidth: Int,
    limitHeight: Int,
    contentWidth: Int,
    contentHeight: Int,
    placement: TooltipPosition,
    marginX: Int,
    marginY: Int,
    mirrored: Boolean,
): Point {
    val left = when (placement) {
        TooltipPosition.TOP_LEFT, TooltipPosition.BOTTOM_LEFT -> !mirrored
        TooltipPosition.TOP_RIGHT, TooltipPosition.BOTTOM_RIGHT -> mirrored
        else -> null
    }
    val x = offsetX + when (left) {
        true -> anchorX
        false -> anchorX + anchorWidth - contentWidth
        null -> anchorX + (anchorWidth - contentWidth) / 2
    }
    val top = placement == TooltipPosition.TOP_LEFT || placement == TooltipPosition.TOP_CENTER ||
        placement == TooltipPosition.TOP_RIGHT
    val y = if (top) anchorY - contentHeight - offsetY else anchorY + anchorHeight + offsetY
    return Point(
        maxOf(marginX, minOf(x, limitWidth - contentWidth - marginX)),
        maxOf(marginY, minOf(y, limitHeight - contentHeight - marginY)),
    )
}
