// Stands in for Compose ui's Offset under a shrunk name, as the lowered code holds it: x in the high 32 bits and y in
// the low 32 bits of packed, each a float's bits.
package app.core

class PackedOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

/** Packs an offset's x and y as Offset does. */
object OffsetMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
