package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A draw scope (Compose's DrawScope) that timers draw into. */
interface CanvasScope : DrawScope {
    /** The draw size packed as Java holds it (width and height as float bits); DrawScope.size's getter has a '-' name. */
    fun getSize(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        /**
         * drawRect of [scope] with a packed colour, top-left offset and size; [mask] bit 3 (8)
         * leaves alpha at 1.
         */
        @JvmStatic
        fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            scope.drawRect(
                color = Color(color.toULong()),
                topLeft = Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
                alpha = if (mask and 8 != 0) 1f else alpha
            )
        }
    }
}

/** Where a timer draws: its layout, height and top inset. */
class DrawParams(
    @JvmField val layout: DrawLayout,
    @JvmField val height: Float,
    @JvmField val inset: Float
) {
    /** CanvasDrawScope's draw parameters (DrawScopeDelegate): its density, layout direction and canvas. */
    constructor() : this(DrawLayout(0L), 0f, 0f)

    @JvmField
    var density: Handler22? = null

    @JvmField
    var layoutDirection: DelayUnit? = null

    @JvmField
    var canvas: ColorFilter2? = null
}

/** The layout of a timer; [size] packs width (high 32 bits) and height (low 32 bits). */
class DrawLayout(@JvmField val size: Long)

/** Something that draws itself as time passes. */
interface DrawableTimer {
    fun draw(drawScope: CanvasScope, drawParams: DrawParams)
}
