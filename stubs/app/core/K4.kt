// Compose ui's Alignment under a shrunk name: a is align(size, space, layoutDirection) on packed IntSizes, giving a
// packed IntOffset; it hands on to the library's Alignment.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class K4(@JvmField val alignment: Alignment) {
    fun a(size: Long, space: Long, layoutDirection: Jf0): Long =
        alignment.align(IntSize(size), IntSize(space), LayoutDirection.entries[layoutDirection.ordinal]).packedValue
}
