// Compose ui's painter modifier node as PainterModifier.java (a copy of PainterNode) names its parts: the node base
// (ks0, Modifier.Node), the layout and draw node types (Of0, DM), the measure and draw scopes (vm0, Rp0, Xf0), the
// measurable, its result and the placement block (Mp0, Qp0, V7), the painter, colour filter and content scale (PA0,
// ku, gA) and the packed Size, ScaleFactor and IntSize helpers (bZ0, ZS0, d20). Each wraps the library's object and
// hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Modifier.Node; x0 is shouldAutoInvalidate. */
abstract class ks0 : Modifier.Node() {
    open fun x0(): Boolean = true

    override val shouldAutoInvalidate: Boolean
        get() = x0()
}

/** LayoutModifierNode: b measures; L, X are the min and max intrinsic widths, g, n the min and max intrinsic heights. */
interface Of0 {
    fun b(scope: Rp0, measurable: Mp0, constraints: Long): Qp0

    fun L(scope: vm0, measurable: Mp0, height: Int): Int

    fun X(scope: vm0, measurable: Mp0, height: Int): Int

    fun g(scope: vm0, measurable: Mp0, width: Int): Int

    fun n(scope: vm0, measurable: Mp0, width: Int): Int
}

/** DrawModifierNode: c draws. */
interface DM {
    fun c(drawScope: Xf0)
}

/** IntrinsicMeasureScope. */
open class vm0(@JvmField val scope: IntrinsicMeasureScope)

/** MeasureScope: Z is layout(width, height, alignmentLines, placementBlock). */
class Rp0(@JvmField val measureScope: MeasureScope) : vm0(measureScope) {
    fun Z(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): Qp0 {
        @Suppress("UNCHECKED_CAST")
        return Qp0(measureScope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock))
    }
}

/** MeasureResult. */
class Qp0(@JvmField val result: MeasureResult)

/** A measurable: t, x the min and max intrinsic widths, b0, c the min and max intrinsic heights, y measures. */
class Mp0(@JvmField val measurable: IntrinsicMeasurable) {
    fun t(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun x(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun b0(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun c(width: Int): Int = measurable.maxIntrinsicHeight(width)

    fun y(constraints: Long): jD0 = jD0((measurable as Measurable).measure(Constraints(constraints)))
}

/** The placement block that places [placeable] at (0, 0) ([kind] 8). */
class V7(@JvmField val placeable: jD0, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeable.place(0, 0) }
    }
}

/** ContentDrawScope: b its draw scope, b() drawContent. */
class Xf0(@JvmField val scope: ContentDrawScope) {
    @JvmField
    val b: Jp = Jp(scope)

    fun getLayoutDirection(): Jf0 = Jf0.values()[scope.layoutDirection.ordinal]

    fun b() {
        scope.drawContent()
    }
}

/** A draw scope's context as PainterModifier reaches its transform (n). */
class DrawContextRef(scope: DrawScope) {
    @JvmField
    val n: Yu0 = Yu0(scope.drawContext.transform)
}

/** ColorFilter. */
class ku(@JvmField val filter: ColorFilter)

/** Painter: h its intrinsic size (packed), g draws it at a size with an alpha and a colour filter. */
class PA0(@JvmField val painter: Painter) {
    fun h(): Long = painter.intrinsicSize.packedValue

    fun g(drawScope: Xf0, size: Long, alpha: Float, colorFilter: ku?) {
        with(painter) { drawScope.scope.draw(Size(size), alpha, colorFilter?.filter) }
    }
}

/** ContentScale: h the scale factor (packed) of a source size in a destination size. */
class gA(@JvmField val contentScale: ContentScale) {
    fun h(srcSize: Long, dstSize: Long): Long = contentScale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue
}

/** Size on its packed value: a equality, b the height, d the width. */
object bZ0 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun b(size: Long): Float = Size(size).height

    @JvmStatic
    fun d(size: Long): Float = Size(size).width
}

/** ScaleFactor on its packed value: a scaleX, b scaleY. */
object ZS0 {
    @JvmStatic
    fun a(scale: Long): Float = ScaleFactor(scale).scaleX

    @JvmStatic
    fun b(scale: Long): Float = ScaleFactor(scale).scaleY
}

/** IntSize: d packs a width and a height. */
object d20 {
    @JvmStatic
    fun d(width: Int, height: Int): Long = IntSize(width, height).packedValue
}

/** The packed values that the Java stubs (Jp, v90, O10) read through Kotlin, where the library's names are mangled. */
object PackedValues {
    @JvmStatic
    fun drawSize(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun size(width: Float, height: Float): Long = Size(width, height).packedValue

    /** Constraints(maxWidth, maxHeight), each left unbounded when its bit (2, 8) of [mask] is set. */
    @JvmStatic
    fun constraints(maxWidth: Int, maxHeight: Int, mask: Int): Long = Constraints(
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    ).value

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
