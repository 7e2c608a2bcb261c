// The size of Compose LayoutCoordinates as a packed long (width high, height low), for Java code
// that can't call Compose's value-class getters.
@file:JvmName("LayoutSizes")

package app.core

import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates.size packed: width in the high 32 bits, height in the low 32 bits. */
fun q(coordinates: LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
