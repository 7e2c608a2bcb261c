// Compose ui-unit's size packing under the shrunk name the lowered copies call: combine is DpSize(width, height) packed
// (the text magnifier's size, MagnifierLambda).
package app.core

import androidx.compose.ui.node.currentValueOf

object AnimationSpecFactory {
    /** currentValueOf(local) read from a node (a scroll node's LocalDensity for its fling decay). */
    @JvmStatic
    fun resolve(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        node.currentValueOf(local)

    /** DpSize(width, height) packed: the width's float bits in the high 32 bits, the height's in the low. */
    @JvmStatic
    fun combine(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** IntSize(width, height) packed. */
    @JvmStatic
    fun sizeOf(width: Int, height: Int): Long = ComposeConstraintParts.packSize(width, height)
}
