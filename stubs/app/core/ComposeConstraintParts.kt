// Compose ui-unit's Constraints and IntSize helpers for the lowered Java code, which can't spell their mangled
// value-class names: each hands on to the real function.
package app.core

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.Constraints as UnitConstraints

object ComposeConstraintParts {
    @JvmStatic
    fun minWidth(constraints: Long): Int = UnitConstraints(constraints).minWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = UnitConstraints(constraints).minHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = UnitConstraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = UnitConstraints(constraints).maxHeight

    /** Constraints.constrain(IntSize): the size coerced into the constraints, packed as IntSize is. */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long =
        packSize(UnitConstraints(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt())))

    /** IntSize(width, height)'s packed value: width in the high 32 bits, height in the low 32. */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = packSize(IntSize(width, height))

    private fun packSize(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
