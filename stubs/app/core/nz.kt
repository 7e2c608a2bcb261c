// Compose ui's Constraints operations under a shrunk name, on packed constraints: b is equality, k the library's toString.
package app.core

import androidx.compose.ui.unit.Constraints

object nz {
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun k(value: Long): String = Constraints(value).toString()
}
