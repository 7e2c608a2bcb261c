// Compose 1.7.7 / material3 1.3.1 members that the lowered Java composables (PremiumScreens) reach through
// their shrunk or renamed helpers. Java can't call members whose names carry '-' (value-class parameters such
// as Dp, Color, TextUnit), so each one here takes plain types and hands on to the real library. The
// @Composable ones are called from Java as (arguments..., composer, 0).
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object PremiumComposeBridges {
    /** material3's lightColorScheme() with its defaults. */
    @JvmStatic
    fun lightScheme(): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme()

    /** material3 Text(text, modifier, style = style). */
    @Composable
    @JvmStatic
    fun text(text: String, modifier: Modifier, style: TextStyle) {
        Text(text, modifier, style = style)
    }

    /** material3 Text(annotated text, modifier, style = style). */
    @Composable
    @JvmStatic
    fun annotatedText(text: AnnotatedString, modifier: Modifier, style: TextStyle) {
        Text(text, modifier, style = style)
    }

    /** material3 Icon(painter, description, modifier, tint). */
    @Composable
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long) {
        Icon(painter, description, modifier, color(tint))
    }

    /** material3 HorizontalDivider(modifier) with its default thickness and color. */
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier) {
        HorizontalDivider(modifier)
    }

    /** The packed Color of an ARGB value or of a Color's packed bits as Java holds them. */
    @JvmStatic
    fun color(value: Long): Color = Color(value.toULong())

    /** Color(argb) packed, as the lowered code holds colors (a long). */
    @JvmStatic
    fun packArgb(argb: Long): Long = Color(argb).value.toLong()

    /** The packed value of a TextUnit in sp, as the lowered code holds font sizes (a long). */
    @JvmStatic
    fun packSp(value: Int): Long = UNIT_TYPE_SP or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** A TextUnit from its packed value (sp or em; 0 is unspecified). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and UNIT_TYPE_MASK) {
            UNIT_TYPE_SP -> value.sp
            UNIT_TYPE_EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextAlign from its int value (Left 1 .. End 6). */
    @JvmStatic
    fun textAlign(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    @JvmStatic
    fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, color(color), shape)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: () -> Any?): Modifier =
        modifier.clickable(enabled, label, role) { onClick() }

    @JvmStatic
    fun font(resId: Int): Font = Font(resId)

    @JvmStatic
    fun fontFamily(font: Font): FontFamily = FontFamily(font)

    /** The color scheme's colors as packed longs. */
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    /** The packed color with the given alpha. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

    /** The ARGB int of a packed color. */
    @JvmStatic
    fun toArgb(color: Long): Int = color(color).toArgb()

    /** The packed value of a boxed Color (what a Color composition local holds). */
    @JvmStatic
    fun unboxColor(color: Any): Long = (color as Color).value.toLong()

    /** Color.Unspecified packed. */
    @JvmStatic
    fun unspecified(): Long = Color.Unspecified.value.toLong()

    /** The packed intrinsic size of a painter (Size.Unspecified when it has none). */
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long {
        val size = painter.intrinsicSize
        if (size == Size.Unspecified) {
            return UNSPECIFIED_SIZE
        }
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    /** Sets the semantics of an image with a content description. */
    @JvmStatic
    fun describeImage(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
        receiver.role = Role.Image
    }

    /** Color.Transparent packed. */
    @JvmStatic
    fun transparent(): Long = Color.Transparent.value.toLong()

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight); unset slots stay unspecified. */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, weight: Int, family: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 == 0) color(color) else Color.Unspecified,
            fontSize = if (mask and 2 == 0) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (mask and 4 == 0 && weight > 0) FontWeight(weight) else null,
            fontFamily = if (mask and 0x20 == 0) family else null,
            letterSpacing = if (mask and 0x80 == 0) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (mask and 0x8000 == 0) textAlign(textAlign) else TextAlign.Unspecified,
            lineHeight = if (mask and 0x20000 == 0) textUnit(lineHeight) else TextUnit.Unspecified,
        )

    /** Size.Unspecified packed (NaN, NaN). */
    private const val UNSPECIFIED_SIZE = 0x7fc000007fc00000L
    private const val UNIT_TYPE_MASK = 0xff00000000L
    private const val UNIT_TYPE_SP = 0x100000000L
    private const val UNIT_TYPE_EM = 0x200000000L
}
