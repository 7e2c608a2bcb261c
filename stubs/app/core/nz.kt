// Compose ui's Constraints operations under a shrunk name, on packed constraints: b is equality, k the library's toString;
// d, c whether the width, height is bounded, f, e whether it is fixed, j, h the min and max width, i, g the min and max
// height, a copy (each bound taken from the constraints when its bit of mask is set: 1 minWidth, 2 maxWidth,
// 4 minHeight, 8 maxHeight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.unit.Constraints

object nz {
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun k(value: Long): String = Constraints(value).toString()

    @JvmStatic
    fun d(value: Long): Boolean = Constraints(value).hasBoundedWidth

    @JvmStatic
    fun c(value: Long): Boolean = Constraints(value).hasBoundedHeight

    @JvmStatic
    fun f(value: Long): Boolean = Constraints(value).hasFixedWidth

    @JvmStatic
    fun e(value: Long): Boolean = Constraints(value).hasFixedHeight

    @JvmStatic
    fun j(value: Long): Int = Constraints(value).minWidth

    @JvmStatic
    fun h(value: Long): Int = Constraints(value).maxWidth

    @JvmStatic
    fun i(value: Long): Int = Constraints(value).minHeight

    @JvmStatic
    fun g(value: Long): Int = Constraints(value).maxHeight

    @JvmStatic
    fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val constraints = Constraints(value)
        return constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        ).value
    }
}
