// Compose names as SelectorContent's lowered body holds them (no file declares them): the bare Modifier, box and
// column measure policies, node helpers, rounded shapes, alpha, the progress circle, and the painter, scale,
// alignment and state types it casts its fields to.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** The empty Modifier (Modifier.Companion). */
object ModifierRoot : Modifier by Modifier {
    @JvmField
    val instance: ModifierRoot = this
}

/** A two-dimensional alignment (Alignments.center, topStart). */
interface BoxAlignment : Alignment

/** An image's ContentScale. */
interface ImageScale : ContentScale

/** A state holding the selected option. */
interface MutableValue : MutableState<Any?>

/** An action of no argument (an option's tap). */
interface ZeroArgFunction : () -> Any?

/** A painter; intrinsicSize() is its intrinsic size, packed. */
abstract class ImagePainter : Painter() {
    fun intrinsicSize(): Long = SizeUtils.intrinsicSize(this)
}

/** A painter that loads its image; loadState() is where the load stands (a LoadedState once done). */
abstract class AsyncPainter : ImagePainter() {
    abstract fun loadState(): Any?
}

/** The load state of a finished load. */
open class LoadedState

/** A Box's measure policy. */
data class MeasureRule(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

/** A Column's measure policy. */
data class ColumnMeasureRule(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

object BoxLayouts {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun boxMeasureRule(alignment: Alignment, propagateMinConstraints: Boolean): MeasureRule =
        MeasureRule(PlacementDrawer.boxPolicy((alignment as? BoxAlign)?.real ?: alignment, propagateMinConstraints))

    /** The same as a LayoutPolicy (the Crossfade item). */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(PlacementDrawer.boxPolicy(alignment, propagateMinConstraints))
}

object ColumnLayouts {
    /** columnMeasurePolicy(arrangement, alignment), remembered per call site. */
    @JvmStatic
    fun measureRule(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): ColumnMeasureRule =
        ColumnMeasureRule(ColumnPolicies.create(arrangement, alignment, composer, changed).real)
}

object ModifierSupport {
    /** materializeModifier(composer, modifier). */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = ChainRunner.materialize(composer, modifier)

    /** The modifier itself, to be chained after another. */
    @JvmStatic
    fun wrapModifier(modifier: Modifier): Modifier = modifier
}

object UiNodes {
    /** ComposeUiNode.Companion. */
    @JvmField
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    val companion: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}

object Shapes {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object AlphaModifiers {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

object ProgressIndicators {
    /** CircularProgressIndicator in the packed colour; a zero width, track colour or cap leaves its default. */
    @JvmStatic
    @Composable
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) {
        CircularProgressIndicator(
            modifier,
            Color(color.toULong()),
            if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            if (strokeCap == 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Round,
        )
    }
}
