// Stands in for the shrunk Compose foundation modifiers (androidx.compose.foundation.a: BackgroundKt, ClickableKt
// in the library); each member hands on to the real modifier. Colors are packed longs, as the lowered code holds them.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a {
    /** background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = modifier.background(brush)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * clickable(enabled, onClickLabel, role, onClick); mask bit 1 leaves enabled true, bit 2 the label null, bit 4 the
     * role null. role is a boxed Role (a Role parameter would give the member a '-' name Java can't call).
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
        ) { onClick() }

    /** clickable(interactionSource, indication, enabled, onClick) with the label and role left out (mask 24). */
    @JvmStatic
    fun d(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled) { onClick() }
}
