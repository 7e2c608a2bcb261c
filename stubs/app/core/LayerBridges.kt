// Compose ui-graphics members that ActionHandler's drawWithCache layer (kinds 5 and 6) reaches: their JVM names
// carry '-' (value classes Size and BlendMode), so Java can't call them; each hands on to the real library.
package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

object LayerBridges {
    /** BlendMode by its index (0 Clear ... 9 SrcAtop ... 28 Luminosity), as the lowered code holds it. */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity,
    )

    /** paint.blendMode = the mode of that index. */
    @JvmStatic
    fun setBlendMode(paint: Paint, mode: Int) {
        paint.blendMode = blendModes[mode]
    }

    /** scope.size, packed (width in the high 32 bits, height in the low, as float bits). */
    @JvmStatic
    fun size(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
