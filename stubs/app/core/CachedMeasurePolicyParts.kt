// Compose foundation's text-field measure policy parts as CachedMeasurePolicy uses them: its MeasurePolicy and
// MeasureScope (TextMeasure, with the DelayUnit layout direction), the TextDelegate (TextLayoutDelegate), the
// TextLayoutInput (C81) and TextLayoutResult (TextLayoutOutcome) over a real MultiParagraph (ParagraphBlock),
// the TextFieldState parts that keep them, and Constraints readers (ConstraintBits).
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection as UnitLayoutDirection

object TextFieldMeasure {
    /** A MeasurePolicy: maxIntrinsicWidth and measure. */
    interface MeasureRule {
        fun intrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int
        fun measure(scope: LayoutDirectionProvider, measurables: List<*>, constraints: Long): MeasureOutcome
    }

    /** A MeasureScope whose layout direction is the DelayUnit stand-in. */
    interface LayoutDirectionProvider {
        val layoutDirection: DelayUnit
        fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Any?): MeasureOutcome
    }
}

/** An IntrinsicMeasureScope's layout direction. */
interface IntrinsicScope {
    val layoutDirection: DelayUnit
}

/** A Density: toDp of a pixel count. */
class DensityScale(@JvmField val real: Density) {
    fun toDp(px: Int): Float = px / real.density
}

/** The text field's OffsetMapping (passed on, no member called). */
interface OffsetMap

/** A LayoutCoordinates (passed on, no member called). */
interface NodeCoordinates

/** MultiParagraphIntrinsics. */
class ViewModelDelegate(@JvmField val real: MultiParagraphIntrinsics) {
    fun maxIntrinsicWidth(): Float = real.maxIntrinsicWidth
    fun hasStaleFonts(): Boolean = real.hasStaleResolvedFonts
}

/** TextDelegate: the text and style to lay out; layoutIntrinsics (re)builds paragraphIntrinsics for a direction. */
class TextLayoutDelegate(
    @JvmField val text: AnnotatedText, @JvmField val style: Listener3, @JvmField val placeholders: List<*>,
    @JvmField val maxLines: Int, @JvmField val softWrap: Boolean, @JvmField val overflow: Int,
    @JvmField val density: DensityScale, @JvmField val fontFamilyResolver: Timer2?, @JvmField val resolver: FontFamily.Resolver
) {
    @JvmField
    var paragraphIntrinsics: Any? = null
    private var direction: DelayUnit? = null

    @Suppress("UNCHECKED_CAST")
    fun layoutIntrinsics(layoutDirection: DelayUnit) {
        val current = paragraphIntrinsics as ViewModelDelegate?
        if (current == null || direction != layoutDirection || current.hasStaleFonts()) {
            direction = layoutDirection
            val resolved: TextStyle = resolveDefaults(style.style, UnitLayoutDirection.valueOf(layoutDirection.name))
            paragraphIntrinsics = ViewModelDelegate(MultiParagraphIntrinsics(text.toAnnotatedString(), resolved,
                placeholders as List<AnnotatedString.Range<Placeholder>>, density.real, resolver))
        }
    }
}

/** TextLayoutInput. */
data class C81(
    @JvmField val text: AnnotatedText?, @JvmField val style: Listener3, @JvmField val placeholders: List<*>?,
    @JvmField val maxLines: Int, @JvmField val softWrap: Boolean, @JvmField val overflow: Int,
    @JvmField val density: DensityScale?, @JvmField val layoutDirection: DelayUnit?, @JvmField val fontFamilyResolver: Timer2?,
    @JvmField val constraints: Long
)

/** MultiParagraph laid out from intrinsics within constraints. */
class ParagraphBlock(@JvmField val intrinsics: ViewModelDelegate, constraints: Long, maxLines: Int, ellipsis: Boolean) {
    @JvmField
    val real = MultiParagraph(intrinsics.real, Constraints(constraints), maxLines, ellipsis)

    @JvmField
    val width: Float = real.width

    @JvmField
    val height: Float = real.height

    fun lineBottom(line: Int): Float = real.getLineBottom(line)
}

/** TextLayoutResult: input, paragraphs and the packed IntSize. */
data class TextLayoutOutcome(@JvmField val input: C81, @JvmField val paragraphs: ParagraphBlock, @JvmField val size: Long) {
    @JvmField
    val firstBaseline: Float = paragraphs.real.firstBaseline

    @JvmField
    val lastBaseline: Float = paragraphs.real.lastBaseline
}

/** TextLayoutResultProxy: the result and the coordinates it was placed with. */
class LayoutResultProxy(@JvmField val result: TextLayoutOutcome, @JvmField val coordinates: NodeCoordinates?)

/** LegacyTextFieldState's layout parts. */
class EditorLayoutState(@JvmField var textDelegate: TextLayoutDelegate) {
    @JvmField
    val layoutResultState: MutableState<LayoutResultProxy?> = mutableStateOf(null)

    @JvmField
    var layoutResultStale: Boolean = true

    @JvmField
    val minHeightState: MutableState<Any?> = mutableStateOf(null)

    fun layoutResult(): LayoutResultProxy? = layoutResultState.value
}

object ConstraintBits {
    @JvmStatic
    fun minWidth(constraints: Long): Int = ComposeConstraintParts.minWidth(constraints)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = ComposeConstraintParts.maxWidth(constraints)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ComposeConstraintParts.maxHeight(constraints)

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
}

/** FirstBaseline and LastBaseline. */
object BaselineLines {
    @JvmField
    val first = FirstBaseline

    @JvmField
    val last = LastBaseline
}
