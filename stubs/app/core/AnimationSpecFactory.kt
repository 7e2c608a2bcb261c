// Compose ui-unit's size packing under the shrunk name the lowered copies call: combine is DpSize(width, height) packed
// (the text magnifier's size, MagnifierLambda).
package app.core

object AnimationSpecFactory {
    /** DpSize(width, height) packed: the width's float bits in the high 32 bits, the height's in the low. */
    @JvmStatic
    fun combine(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
