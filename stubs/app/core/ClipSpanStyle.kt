// Compose ui-text's SpanStyle as ClipboardWriter (a copy of AndroidClipboardManager's span encoder) reads it, each
// field under the name that copy gives it and in the form its tag writes: color and background as boxed colours,
// font size and letter spacing as TextUnits, fontStyle the font weight (tag 3, an int), fontWeight the font style
// (tag 4, 0 normal / 1 italic), textAlign the font synthesis (tag 5), tag the font feature settings, shadow the
// baseline shift's multiplier, offset the geometric transform's scaleX/skewX, decoration the text decoration's mask
// and textIndent the shadow. A field the style lacks is null, or unset for the colours and units.
package app.core

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit

class ClipSpanStyle(style: SpanStyle) {
    val color: ForegroundColor = ForegroundColor(ColorValue(style.color.value.toLong()))
    val fontSize: TextUnit = style.fontSize
    val fontStyle: SpanField? = style.fontWeight?.let { SpanField(it.weight) }
    val fontWeight: SpanField? = style.fontStyle?.let { SpanField(it.value) }
    val textAlign: SpanField? = style.fontSynthesis?.let {
        SpanField(
            when (it) {
                FontSynthesis.None -> 0
                FontSynthesis.All -> 1
                FontSynthesis.Weight -> 2
                FontSynthesis.Style -> 3
                else -> 0
            }
        )
    }
    val tag: String? = style.fontFeatureSettings
    val letterSpacing: TextUnit = style.letterSpacing
    val shadow: ShiftField? = style.baselineShift?.let { ShiftField(it.multiplier) }
    val offset: PointField? = style.textGeometricTransform?.let { PointField(it.scaleX, it.skewX) }
    val background: ColorValue = ColorValue(style.background.value.toLong())
    val decoration: SpanField? = style.textDecoration?.let { SpanField(it.mask) }
    val textIndent: ShadowField? = style.shadow?.let {
        ShadowField(ColorValue(it.color.value.toLong()), PointField(it.offset.x, it.offset.y), it.blurRadius)
    }
}

/** A span's foreground colour. */
class ForegroundColor(@JvmField val value: ColorValue)

/** An int field of a span style (read as value, weight or mask). */
class SpanField(@JvmField val value: Int) {
    val weight: Int
        get() = value

    val mask: Int
        get() = value
}

/** The baseline shift's multiplier. */
class ShiftField(@JvmField val alpha: Float)

/** Two floats of a span style. */
class PointField(@JvmField val x: Float, @JvmField val y: Float)

/** A span's shadow: its colour, offset and blur radius. */
class ShadowField(@JvmField val color: ColorValue, @JvmField val offset: PointField, @JvmField val radius: Float)

/** TextUnit.Unspecified. */
object TextUnitValue {
    val unset: TextUnit = TextUnit.Unspecified
}

/** Compose ui's clipboard as ClipboardWriter implements it: puts an annotated text on the clipboard. */
interface ClipboardHandler {
    fun copyToClipboard(annotated: AnnotatedText)
}
