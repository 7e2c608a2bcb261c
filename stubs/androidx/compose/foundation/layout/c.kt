// Stands in for the shrunk Compose foundation size helpers (androidx.compose.foundation.layout.c, SizeKt in the
// library); each member hands on to the real SizeKt modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c {
    /** heightIn(min.dp, max.dp) of a Style, as a Style. */
    @JvmStatic
    fun e(modifier: app.core.Style, min: Float, max: Float): app.core.Style =
        app.core.ModifierStyle(modifier.heightIn(min = min.dp, max = max.dp))

    /** height(dp.dp). */
    @JvmStatic
    fun d(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

    /** heightIn(min.dp, max.dp); mask bit 1 leaves min unspecified, bit 2 max. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )

    /** fillMaxSize() with its default fraction. */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth() with its default fraction. */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** size(dp.dp). */
    @JvmStatic
    fun j(modifier: Modifier, dp: Int): Modifier = modifier.size(dp.dp)

    /** size(dp.dp), for a dp held as a float. */
    @JvmStatic
    fun j(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight), a bound left unspecified when its bit (1, 2, 4, 8) of mask is set. */
    @JvmStatic
    fun i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
            if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp,
        )

    /** fillMaxWidth() (FillWholeMaxWidth). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxHeight() (FillWholeMaxHeight). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** fillMaxSize() (FillWholeMaxSize). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** width(dp.dp). */
    @JvmStatic
    fun n(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

    /** size(width.dp, height.dp). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** wrapContentHeight(). */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(); mask bits 1 and 2 leave the alignment and unbounded at their defaults, as every caller does. */
    @JvmStatic
    fun q(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentSize()

    /** widthIn(min.dp, max.dp); mask bit 1 leaves min unspecified, bit 2 max. */
    @JvmStatic
    fun o(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )

    /** wrapContentWidth(). */
    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
