// Compose 1.7.7 / material3 1.3.1 members that the paywall's lowered Java (PaywallScreen and its lambdas) reaches
// through shrunk helpers (yf1, U5, gG0, mG0, Hj, Je1, Ae0). Java can't call members whose names carry '-' (value-class
// parameters such as Color, Dp, StrokeCap, BlendMode), so each one here takes plain types and hands on to the real one.
package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

object PaywallBridges {
    private fun color(value: Long): Color = PremiumComposeBridges.color(value)

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    /** Brush.verticalGradient(colors, startY) down to the bottom edge. */
    @JvmStatic
    fun verticalGradient(colors: LongArray, startY: Float): Brush = Brush.verticalGradient(colors.map { color(it) }, startY = startY)

    /** [foreground] composited over [background] (Color.compositeOver). */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long = color(foreground).compositeOver(color(background)).value.toLong()

    @JvmStatic
    fun toArgb(value: Long): Int = color(value).toArgb()

    @JvmStatic
    fun linearStrokeCap(): Int = ProgressIndicatorDefaults.LinearStrokeCap.hashCode()

    /** The platform filter of Compose's BlendModeColorFilter(color, blendMode). */
    @JvmStatic
    fun blendModeColorFilter(value: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(color(value), blendMode(blendMode)).asAndroidColorFilter()

    /** The PorterDuff mode of a Compose blend mode (BlendMode.toPorterDuffMode). */
    @JvmStatic
    fun porterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = when (blendMode(blendMode)) {
        BlendMode.SrcIn -> android.graphics.PorterDuff.Mode.SRC_IN
        BlendMode.SrcOver -> android.graphics.PorterDuff.Mode.SRC_OVER
        BlendMode.SrcAtop -> android.graphics.PorterDuff.Mode.SRC_ATOP
        BlendMode.Modulate -> android.graphics.PorterDuff.Mode.MULTIPLY
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    }

    private fun blendMode(value: Int): BlendMode =
        listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate).firstOrNull { it.hashCode() == value } ?: BlendMode.SrcOver

    private fun strokeCap(value: Int): StrokeCap =
        listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).firstOrNull { it.hashCode() == value } ?: StrokeCap.Butt

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    @Composable
    @JvmStatic
    fun linearProgress(progress: () -> Any?, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: (Any?) -> Any?) {
        LinearProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = modifier,
            color = color(color),
            trackColor = color(trackColor),
            strokeCap = strokeCap(strokeCap),
            gapSize = gapSize.dp,
            drawStopIndicator = { drawStopIndicator(this) }
        )
    }

    /** ProgressIndicatorDefaults.drawStopIndicator(drawScope, stopSize, color, strokeCap) at the default size. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun drawStopIndicator(scope: DrawScope, color: Long) {
        ProgressIndicatorDefaults.drawStopIndicator(scope, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color(color), ProgressIndicatorDefaults.LinearStrokeCap)
    }

    /** BoxWithConstraintsScope.maxWidth in dp. */
    @JvmStatic
    fun maxWidthDp(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

    /** A line of [color] along the top edge (the bottom panel's drawBehind). */
    @JvmStatic
    fun drawTopLine(scope: DrawScope, color: Long) {
        scope.drawLine(color(color), androidx.compose.ui.geometry.Offset(0f, 0f), androidx.compose.ui.geometry.Offset(scope.size.width, 0f), 1f)
    }

    /** BoxWithConstraintsScope.maxHeight in dp (infinite when unbounded). */
    @JvmStatic
    fun maxHeightDp(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** TextStyle.copy(color, fontSize, fontWeight) of [base]; a kept slot (or a weight of 0) stays as in base. */
    @JvmStatic
    fun copyStyle(base: androidx.compose.ui.text.TextStyle, color: Long, keepColor: Boolean, fontSize: Long, keepFontSize: Boolean, weight: Int): androidx.compose.ui.text.TextStyle =
        base.copy(
            color = if (keepColor) base.color else color(color),
            fontSize = if (keepFontSize) base.fontSize else PremiumComposeBridges.textUnit(fontSize),
            fontWeight = if (weight == 0) base.fontWeight else androidx.compose.ui.text.font.FontWeight(weight)
        )
}
