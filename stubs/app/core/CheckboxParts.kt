// Names the first commit's IndicatorDrawLambda (material3's checkbox drawing, merged with a placement lambda) uses
// in no file: the draw scope (Compose's DrawScope) and its drawing on packed offsets, sizes and corner radii, the
// checkbox's dimensions, fill and stroke, the animated states it reads, and the cache of the check mark's paths.
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias PaintScope = DrawScope

/** A measured child the placement places. */
typealias LayoutItem = Placeable

/** A state read for its value. */
typealias ColorState = State<*>

private fun first(packed: Long) = Float.fromBits((packed shr 32).toInt())

private fun second(packed: Long) = Float.fromBits(packed.toInt())

/** drawRoundRect(color, topLeft, size, cornerRadius, style) on packed values. */
fun DrawScope.Companion.drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, mask: Int) =
    scope.drawRoundRect(
        Color(color.toULong()), Offset(first(topLeft), second(topLeft)), Size(first(size), second(size)),
        CornerRadius(first(cornerRadius), second(cornerRadius)), style,
    )

/** drawPath(path, color, style). */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: CheckPath, color: Long, style: DrawStyle, mask: Int) =
    scope.drawPath(path.nativePath.asComposePath(), Color(color.toULong()), style = style)

fun DrawScope.dpToPx(dp: Float): Float = dp * density

/** The scope's size, packed. */
fun DrawScope.size(): Long = OffsetMath.pack(size.width, size.height)

/** Material3's CheckboxTokens: stroke width and corner radius, in dp. */
object Dimens {
    const val strokeWidth = 2f
    const val cornerRadius = 2f
}

object SolidFill {
    @JvmField
    val DEFAULT: DrawStyle = Fill
}

/** Stroke(width, miter, cap) with the cap as Compose numbers it (0 butt, 1 round, 2 square). */
fun StrokeStyle(cap: Int, join: Int, width: Float, miter: Float, mask: Int): DrawStyle =
    Stroke(width = width, cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })

object BoundsUtils {
    @JvmStatic
    fun minDimension(size: Long): Float = minOf(first(size), second(size))
}

object Function1Helper {
    /** Size(width, height), packed. */
    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long = OffsetMath.pack(width, height)
}

/** A transition's animated value (the check's draw and centre-shift fractions). */
interface AnimatedState {
    val animatedValue: State<*>
}

/** What the placement reads its transform from. */
interface PathStyle {
    val transform: Any?
}

/** A path over Android's, as the checkbox's drawing cache holds them. */
class CheckPath {
    @JvmField
    val nativePath = android.graphics.Path()

    fun reset() = nativePath.reset()

    fun lineTo(x: Float, y: Float) = nativePath.lineTo(x, y)
}

/** A path measure over Android's. */
class CheckMeasure {
    @JvmField
    val nativeMeasure = android.graphics.PathMeasure()

    fun getSegment(start: Float, stop: Float, destination: CheckPath) = nativeMeasure.getSegment(start, stop, destination.nativePath, true)
}

/** Material3's CheckDrawingCache: the check's path, its measure and the part of it drawn. */
class CheckPathCache {
    val path = CheckPath()
    val measure = CheckMeasure()
    val segment = CheckPath()
}
