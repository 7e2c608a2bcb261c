// Compose ui-text's names that TextSelectionPathLambda (MultiParagraph's fillBoundingBoxes and an icon's draw) uses:
// a paragraph's info (LineRange: its index range and paragraph), the paragraph (TextLayoutHolder: its TextLayout and
// height), TextRange's packed start and end (TextRangeUtils), an offset of two floats, and a Ref.IntRef as ColorState
// (imported from here, since ColorState is also CheckboxParts' State). Each hands on to the served library's object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo

/** ParagraphInfo: the paragraph's start and end in the whole text, and the paragraph. */
class LineRange(info: Any) {
    private val info = info as ParagraphInfo

    @JvmField
    val startIndex: Int = this.info.startIndex

    @JvmField
    val endIndex: Int = this.info.endIndex

    @JvmField
    val layoutHolder = TextLayoutHolder(this.info.paragraph)

    /** ParagraphInfo.toLocalIndex: the index within the paragraph. */
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}

/** A paragraph: its TextLayout and height. */
class TextLayoutHolder(@JvmField val paragraph: Paragraph) {
    @JvmField
    val layoutState = TextLayoutState((paragraph as AndroidParagraph).layout)

    fun getHeight(): Float = paragraph.height
}

/** TextRange on its packed value: start in the high 32 bits, end in the low. */
object TextRangeUtils {
    @JvmStatic
    fun getStart(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun getEnd(range: Long): Int = range.toInt()

    @JvmStatic
    fun getLength(range: Long): Int = kotlin.math.abs(getEnd(range) - getStart(range))

    /** Ref.IntRef under TextSelectionPathLambda's name: the next write index in the box buffer. */
    class ColorState : java.io.Serializable {
        @JvmField
        var element: Int = 0
    }
}

/** An offset as two floats. */
class Offset(@JvmField val x: Float, @JvmField val y: Float)
