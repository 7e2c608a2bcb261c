// Compose ui's DrawScope, CanvasDrawScope, DrawModifierNode, NodeCoordinator and Owner lookup under the names that
// DrawScopeDelegate (the shared draw scope of a layout node's draw modifiers) uses; each hands on to the served
// library's object. DrawScope is an interface of its own so Java can implement it (the library's members have
// mangled names); packed longs are Compose's Color, Offset, Size, TextUnit and DpSize values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.CornerRadius as RealCornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as RealCanvasDrawScope
import androidx.compose.ui.node.NodeCoordinator as RealNodeCoordinator

/** DrawScope's members as DrawScopeDelegate overrides them. */
interface DrawScope {
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle)
    fun drawImage(path: PathBuilder, color: Long, style: DrawStyle)
    fun toDpSize(px: Float): Long
    fun toPx(px: Int): Float
    fun toDp(px: Float): Float
    fun getFontScale(): Float
    fun toPxFromDp(dp: Float): Float
    fun getDrawContext(): ChainRecord
    fun getDensity(): Float
    fun drawRoundRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int)
    fun getSize(): Long
    fun drawLine(color: Long, radius: Float, center: Long, style: DrawStyle)
    fun roundToPx(dp: Float): Int
    fun getLayoutDirection(): DelayUnit
    fun toSpSize(dp: Float): Long
    fun getCenterSize(): Long
    fun toSizeFromOffset(dpSize: Long): Long
    fun toDpSizeFromPx(size: Long): Long
    fun toDpFromPx(sp: Long): Float
    fun drawImageWithFilter(image: BitmapImage, srcOffset: Long, srcSize: Long, dstOffset: Long, alpha: Float, colorFilter: ColorFilterValue?, blendMode: Int)
    fun drawImageOffset(image: BitmapImage, topLeft: Long, colorFilter: ColorFilterValue?)
    fun toDpFromSp(sp: Long): Float
    fun drawRectWithBrush(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle)
    fun drawPath(path: PathShape, brush: Flows?, alpha: Float, style: DrawStyle, blendMode: Int)
    fun drawCircleSized(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int)

    companion object {
        /**
         * DrawScope.drawImage in its $default form (TextSelectionPathLambda): [image] drawn at [dstOffset] sized
         * [dstSize] (packed IntOffset and IntSize), through [colorFilter]; mask bit 8 leaves alpha at 1 and bit 32
         * the blend mode at SrcOver.
         */
        @JvmStatic
        fun drawImage(scope: DrawScopeDelegate, image: ImageBitmap, dstSize: Long, dstOffset: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int) =
            scope.delegate.real.drawImage(image, IntOffset.Zero, IntSize(image.width, image.height), IntOffset(dstOffset), IntSize(dstSize),
                if (mask and 8 != 0) 1f else alpha, colorFilter = colorFilter,
                blendMode = if (mask and 32 != 0) BlendMode.SrcOver else BlendMode(blendMode))
    }
}

/** A draw modifier node: draws itself into the shared scope (Compose's DrawModifierNode.draw). */
interface DrawModifierNode {
    fun draw(scope: DrawScopeDelegate)
}

/** The draw node kind that HoverHighlight is. */
interface DrawNode : DrawModifierNode

/** DrawModifierNode.invalidateDraw: asks ui to draw the node again when it is ui's own node. */
fun DrawNode.invalidate() {
    (this as? androidx.compose.ui.node.DrawModifierNode)?.let { invalidateDraw(it) }
}

/** An ImageBitmap, a ColorFilter and a Path as the draw calls take them. */
interface BitmapImage : ImageBitmap

class ColorFilterValue(@JvmField val filter: ColorFilter)

interface PathShape : Path

/** A Brush as the Flows that drawPath and configurePaint take. */
class BrushFlows(@JvmField val brush: Brush) : Flows() {
    override fun writeLine(line: String) {}
}

/** Compose's Canvas under ColorFilter2. */
class CanvasAsFilter(@JvmField val canvas: Canvas) : ColorFilter2, Canvas by canvas

/** A draw scope's transform (translate is what is called). */
class CanvasTransform(@JvmField val transform: DrawTransform) {
    fun translate(left: Float, top: Float) = transform.translate(left, top)
}

/** CanvasDrawScope's draw context as the lowered code reads it: its transform. */
class DrawTransformRef(@JvmField val transform: CanvasTransform)

/** A draw scope that is also the FM of LongCaptureParts; context is its draw context. */
open class DrawContextImpl(@JvmField val real: RealCanvasDrawScope) : FM(real) {
    @JvmField
    val context = DrawTransformRef(CanvasTransform(real.drawContext.transform))
}

/**
 * Compose's CanvasDrawScope: draws on the library's CanvasDrawScope; drawContext (a ChainRecord) sets its canvas,
 * size, density and layout direction, and drawParams holds them as fields.
 */
class CanvasDrawScope : DrawContextImpl(RealCanvasDrawScope()) {
    @JvmField
    val drawParams = DrawParams()

    @JvmField
    val drawContext = ChainRecord().also { it.drawScope = this }

    init {
        drawParams.density = density(real.drawParams.density)
        drawParams.layoutDirection = DelayUnit.Ltr
        drawParams.canvas = CanvasAsFilter(real.drawParams.canvas)
    }

    fun setCanvas(canvas: ColorFilter2) {
        real.drawParams.canvas = canvas
        drawParams.canvas = canvas
    }

    fun getSize(): Long = real.size.packedValue

    fun setSize(size: Long) {
        real.drawParams.size = Size(size)
    }

    fun setDensity(density: Handler22) {
        real.drawParams.density = density
        drawParams.density = density
    }

    fun setLayoutDirection(direction: DelayUnit) {
        real.drawParams.layoutDirection = LayoutDirection.entries[direction.ordinal]
        drawParams.layoutDirection = direction
    }

    fun getDensity(): Float = real.density

    fun getFontScale(): Float = real.fontScale

    fun getCenterSize(): Long = real.center.packedValue

    fun toDpSize(px: Float): Long = with(real) { px.toSp() }.packedValue

    fun toSpSize(dp: Float): Long = with(real) { Dp(dp).toSp() }.packedValue

    fun toPx(px: Int): Float = with(real) { px.toDp() }.value

    fun roundToPx(dp: Float): Int = with(real) { Dp(dp).roundToPx() }

    fun toSizeFromOffset(dpSize: Long): Long = with(real) { DpSize(dpSize).toSize() }.packedValue

    fun toDpSizeFromPx(size: Long): Long = with(real) { Size(size).toDpSize() }.packedValue

    fun toDpFromPx(sp: Long): Float = with(real) { TextUnit(sp).toPx() }

    fun toDpFromSp(sp: Long): Float = with(real) { TextUnit(sp).toDp() }.value

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
        real.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)

    fun drawImage(path: PathBuilder, color: Long, style: DrawStyle) =
        real.drawPath(path.internalPath.asComposePath(), Color(color.toULong()), style = style)

    fun drawRoundRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int) =
        real.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha, style, null, BlendMode(blendMode))

    fun drawLine(color: Long, radius: Float, center: Long, style: DrawStyle) =
        real.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)

    fun drawImageWithFilter(image: BitmapImage, srcOffset: Long, srcSize: Long, dstOffset: Long, alpha: Float, colorFilter: ColorFilterValue?, blendMode: Int) =
        real.drawImage(image, IntOffset(srcOffset), IntSize(srcSize), IntOffset(dstOffset), IntSize(srcSize), alpha,
            colorFilter = colorFilter?.filter, blendMode = BlendMode(blendMode))

    fun drawImageOffset(image: BitmapImage, topLeft: Long, colorFilter: ColorFilterValue?) =
        real.drawImage(image, Offset(topLeft), colorFilter = colorFilter?.filter)

    fun drawRectWithBrush(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) =
        real.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), RealCornerRadius(cornerRadius), style)

    fun drawPath(path: PathShape, brush: Flows?, alpha: Float, style: DrawStyle, blendMode: Int) =
        real.drawPath(path, brushOf(brush), alpha, style, null, BlendMode(blendMode))

    fun drawCircleSized(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) =
        real.drawOval(Color(color.toULong()), Offset(topLeft), Size(size), alpha, blendMode = BlendMode(blendMode))

    /** CanvasDrawScope's private configurePaint: a paint for the brush, style, alpha, filter and blend mode. */
    fun configurePaint(brush: Flows?, style: DrawStyle, alpha: Float, colorFilter: ColorFilterValue?, blendMode: Int, filterQuality: Int): Paint {
        val paint = Paint()
        brushOf(brush).applyTo(real.size, paint, alpha)
        paint.colorFilter = colorFilter?.filter
        paint.blendMode = BlendMode(blendMode)
        if (style is Stroke) {
            paint.style = PaintingStyle.Stroke
            paint.strokeWidth = style.width
            paint.strokeMiterLimit = style.miter
            paint.strokeCap = style.cap
            paint.strokeJoin = style.join
            paint.pathEffect = style.pathEffect
        }
        return paint
    }

    private fun brushOf(brush: Flows?): Brush = (brush as? BrushFlows)?.brush ?: SolidColor(Color.Black)

    companion object {
        fun density(density: Density): Handler22 = object : Handler22, Density by density {}
    }
}

/**
 * Compose's NodeCoordinator over the library's: its measured size, layout node (as a SortKey with its layout direction
 * and owner), tail node, wrapped coordinator and draw.
 */
class NodeCoordinator(coordinator: Any) : Handler22, Density by coordinator as Density {
    private val real = coordinator as RealNodeCoordinator

    @JvmField
    val measuredSize: Long = IntSize(real.measuredWidth, real.measuredHeight).packedValue

    @JvmField
    val layoutNode: SortKey = object : SortKey(ExecContext(null)) {
        override fun state(): ClearingState? = null
    }.also {
        it.layoutDirection = DelayUnit.entries[real.layoutNode.layoutDirection.ordinal]
        it.owner = real.layoutNode.owner?.let(OwnerLookup::servicesOf)
    }

    @JvmField
    val wrapped: NodeCoordinator? = real.wrapped?.let(::NodeCoordinator)

    fun getTail(): androidx.compose.ui.Modifier.Node = real.tail

    fun draw(canvas: ColorFilter2, layer: LayerScope?) = real.draw(canvas, layer as? GraphicsLayer)
}

/** A layout node's Owner, as the AppServices that hold its shared draw scope. */
object OwnerLookup {
    private val services = java.util.WeakHashMap<Any, AppServices>()

    @JvmStatic
    fun servicesOf(owner: Any): AppServices = synchronized(services) { services.getOrPut(owner) { AppServices() } }

    @JvmStatic
    fun requireOwner(node: SortKey): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}

/** Modifier.Node's internal chain fields (node, child, kindSet, aggregateChildKindSet, coordinator; a DelegatingNode's delegate). */
object NodeChain {
    fun head(node: androidx.compose.ui.Modifier.Node): androidx.compose.ui.Modifier.Node = node.node

    fun next(node: androidx.compose.ui.Modifier.Node): androidx.compose.ui.Modifier.Node? = node.child

    fun kind(node: androidx.compose.ui.Modifier.Node): Int = node.kindSet

    fun mask(node: androidx.compose.ui.Modifier.Node): Int = node.aggregateChildKindSet

    fun delegate(node: androidx.compose.ui.Modifier.Node): androidx.compose.ui.Modifier.Node? =
        (node as? androidx.compose.ui.node.DelegatingNode)?.delegate

    fun coordinator(node: androidx.compose.ui.Modifier.Node): NodeCoordinator =
        NodeCoordinator(checkNotNull(node.coordinator) { "Could not find coordinator" })
}
