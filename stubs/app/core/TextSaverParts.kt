// The text values, savers and editing commands that ValueConverter.kt (a copy of Compose's text Savers, the text
// field's delete commands and a few restore callbacks) names under shrunk names: a span style's parts (colour and
// text unit as packed values, font weight, style and synthesis, baseline shift, geometric transform, locale list,
// decoration, shadow), text indent, link styles, text range, annotations, packed points and 2D vectors, the text
// field's prepared selection and its scroller position. Compose keeps these savers and the prepared selection
// internal, so they are small classes here; DeleteAroundCommand, Orientation, StoreCorruptionException and
// PreferencesMap are the libraries' own.
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import java.text.BreakIterator
import java.util.Locale

/** Compose's DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor). */
typealias DeleteAroundCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/** Compose foundation's Orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** DataStore's CorruptionException. */
typealias StoreCorruptionException = androidx.datastore.core.CorruptionException

/** DataStore's empty preferences (frozen when [startFrozen], as emptyPreferences() gives them). */
fun PreferencesMap(startFrozen: Boolean): Preferences = if (startFrozen) emptyPreferences() else mutablePreferencesOf()

/** The restore half of one of Compose's text Savers: a saved value back to the value. */
class TextSaver(private val restorer: (Any?) -> Any?) {
    fun restore(saved: Any?): Any? = restorer(saved)
}

/** Compose's text Savers (Savers.kt) as ValueConverter restores a span style, a text indent and link styles. */
object TextSavers {
    /** Color: its packed value, or false for Color.Unspecified. */
    @JvmField
    val colorSaver = TextSaver { if (it == false) ColorValue(ColorValue.UNSPECIFIED) else ColorValue(it as Long) }

    /** TextUnit: false for TextUnit.Unspecified, else [value, type]. */
    @JvmField
    val unitValueSaver = TextSaver { ValueConverter.restoreUnitValue.invoke(it) }

    @JvmField
    val fontWeightSaver = TextSaver { FontWeightValue(it as Int) }

    @JvmField
    val baselineShiftSaver = TextSaver { BaselineShiftValue(it as Float) }

    @JvmField
    val geometricTransformSaver = TextSaver { ValueConverter.restoreGeometricTransform.invoke(it) }

    /** LocaleList: the language tags of its locales. */
    @JvmField
    val localeListSaver = TextSaver { saved -> LocaleListValue((saved as List<*>).map { Locale.forLanguageTag(it as String) }) }

    @JvmField
    val decorationSaver = TextSaver { ValueConverter.restoreDecoration.invoke(it) }

    /** Shadow: [colour, offset (false when unspecified, else [x, y]), blur radius]. */
    @JvmField
    val shadowSaver = TextSaver { saved ->
        val list = saved as List<*>
        val color = list[0]?.let { (colorSaver.restore(it) as ColorValue).value } ?: ColorValue.UNSPECIFIED
        val offset = list[1].let {
            if (it == false || it == null) OFFSET_UNSPECIFIED
            else (it as List<*>).let { xy -> packPoint(xy[0] as Float, xy[1] as Float) }
        }
        ShadowValue(color, offset, list[2] as Float)
    }

    @JvmField
    val spanStyleSaver = TextSaver { ValueConverter.restoreSpanStyle.invoke(it) }
}

/** Offset.Unspecified packed (both floats NaN). */
private const val OFFSET_UNSPECIFIED = 9205357640488583168L

/** Compose's TextUnitType: its packed type bits. */
class UnitType(@JvmField val value: Long)

/** A TextUnit packed from its type bits and value (the value's float bits in the low 32 bits). */
fun packUnit(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

/** Compose's FontWeight. */
class FontWeightValue(@JvmField val weight: Int)

/** Compose's FontStyle. */
class FontStyleValue(@JvmField val value: Int)

/** Compose's FontSynthesis. */
class FontSynthesisValue(@JvmField val value: Int)

/** Compose's BaselineShift. */
class BaselineShiftValue(@JvmField val multiplier: Float)

/** Compose's TextGeometricTransform. */
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** Compose's LocaleList. */
class LocaleListValue(@JvmField val localeList: List<Locale>)

/** Compose's TextDecoration: its mask (1 underline, 2 line-through). */
class DecorationValue(@JvmField val mask: Int)

/** Compose's Shadow: colour and offset packed, blur radius. */
class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/** Compose's SpanStyle (colour, sizes and background packed); its font family is not saved. */
class TextSpanStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightValue?,
    @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: FontSynthesisValue?,
    @JvmField val fontFamily: Any? = null,
    @JvmField val fontFeatureSettings: String? = null,
    @JvmField val letterSpacing: Long = UnitValue.unspecified,
    @JvmField val baselineShift: BaselineShiftValue? = null,
    @JvmField val geometricTransform: GeometricTransform? = null,
    @JvmField val localeList: LocaleListValue? = null,
    @JvmField val background: Long = ColorValue.UNSPECIFIED,
    @JvmField val decoration: DecorationValue? = null,
    @JvmField val shadow: ShadowValue? = null,
)

/** Compose's TextIndent: first line and rest lines, packed text units. */
class TextIndentValue(@JvmField val firstLine: Long, @JvmField val restLine: Long)

/** Compose's TextLinkStyles. */
class LinkStyles(
    @JvmField val style: TextSpanStyle?,
    @JvmField val focusedStyle: TextSpanStyle?,
    @JvmField val hoveredStyle: TextSpanStyle?,
    @JvmField val pressedStyle: TextSpanStyle?,
)

/** Compose's TextRange, packed: start in the high 32 bits, end in the low 32 bits. */
class TextRangeValue(@JvmField val packed: Long) {
    companion object {
        /** The larger of start and end. */
        @JvmStatic
        fun maxOffset(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
    }
}

/** Compose's VerbatimTtsAnnotation. */
class TagAnnotation(@JvmField val verbatim: String)

/** Compose's UrlAnnotation. */
class TextAnnotation(@JvmField val url: String)

/** An item over a range of indices. */
class RangedItem(@JvmField val item: Any?, @JvmField val range: IndexRange)

/** A range of indices, start inclusive, end exclusive. */
class IndexRange(@JvmField val start: Int, @JvmField val end: Int)

/** A boxed index. */
class IndexValue(@JvmField val index: Int)

/** An item with a status (2 is done). */
class StatusItem(@JvmField val status: Int)

/** Compose's Offset, packed: x's float bits in the high 32 bits, y's in the low 32 bits. */
class Point2(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** Whether a packed Offset is specified (not both NaN). */
fun isSpecified(packed: Long): Boolean = packed != OFFSET_UNSPECIFIED

/** An Offset packed from x and y. */
fun packPoint(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Compose's AnimationVector2D as an Offset converts to it. */
class Vector2(@JvmField val x: Float, @JvmField val y: Float)

object VectorDefaults {
    /** The vector of an unspecified Offset. */
    @JvmField
    val unspecified = Vector2(Float.NaN, Float.NaN)
}

/** Compose's SemanticsPropertyReceiver: isGroup is isTraversalGroup. */
class SemanticsScope(@JvmField val receiver: SemanticsPropertyReceiver) {
    var isGroup: Boolean
        get() = receiver.isTraversalGroup
        set(value) {
            receiver.isTraversalGroup = value
        }
}

/** The offset before [offset] at a character boundary of [text] (-1 at the start). */
fun previousCharOffset(offset: Int, text: String): Int =
    BreakIterator.getCharacterInstance().run {
        setText(text)
        preceding(offset)
    }

/** The offset after [offset] at a character boundary of [text], or -1 at the end. */
fun nextCharOffset(offset: Int, text: String): Int =
    BreakIterator.getCharacterInstance().run {
        setText(text)
        following(offset)
    }

/** A text layout as the prepared selection asks it for lines and words. */
class TextLayoutRef(@JvmField val result: TextLayoutResult) {
    fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)

    fun lineStart(line: Int): Int = result.getLineStart(line)

    fun lineEnd(line: Int): Int = result.getLineEnd(line, true)

    /** The start of the word before [offset] (0 when there is none). */
    fun previousWordStart(offset: Int): Int {
        var current = offset
        while (current > 0) {
            val word = result.getWordBoundary(current)
            if (word.start >= current) {
                current--
                continue
            }
            return word.start
        }
        return 0
    }

    /** The end of the word after [offset] (the text's length when there is none). */
    fun nextWordEnd(offset: Int): Int {
        val length = result.layoutInput.text.length
        var current = offset
        while (current < length) {
            val word = result.getWordBoundary(current)
            if (word.end <= current) {
                current++
                continue
            }
            return word.end
        }
        return length
    }
}

/** The offset a line lookup was anchored at and the offset it found. */
class OffsetCache {
    @JvmField
    var anchorOffset = -1

    @JvmField
    var foundOffset = -1

    fun anchor(offset: Int) {
        anchorOffset = offset
    }

    fun update(offset: Int) {
        foundOffset = offset
    }
}

/** Compose's TextFieldPreparedSelection: the text, its selection (a packed TextRange), its layout if laid out. */
class PreparedSelection(
    @JvmField val annotatedText: AnnotatedString,
    @JvmField val selection: Long,
    @JvmField val layout: TextLayoutRef?,
    @JvmField val offsetCache: OffsetCache = OffsetCache(),
) {
    private val cursor: Int
        get() = (selection and 0xffffffffL).toInt()

    fun previousWordOffset(): Int? = layout?.previousWordStart(cursor)

    fun nextWordOffset(): Int? = layout?.nextWordEnd(cursor)

    fun lineEndOffset(): Int? = layout?.let { it.lineEnd(it.lineForOffset(TextRangeValue.maxOffset(selection))) }
}

/** Compose's TextFieldScrollerPosition as its saver restores it: the orientation and the scroll offset. */
class Gradient(@JvmField val orientation: Orientation, @JvmField val offset: Float)
