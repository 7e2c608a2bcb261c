// Compose ui's Constraints operations on packed constraints (the value class's long) for the lowered Java code:
// maxHeight, and the Constraints(minWidth, maxWidth, minHeight, maxHeight) and constrain(other) that CoreUtils
// hands on to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

object ConstraintsOps {
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).value
}
