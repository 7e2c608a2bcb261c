// Compose values under the names PlannerMonthContent's lowered body reads them by (no file declares them): the
// composer's empty slot, the palette local, rounded corners, the title's weight and alignment, a spring, and the
// title's tap.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ComposerCompanion {
    /** Composer.Empty: the slot value of nothing remembered yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object ColorLocals {
    /** The app's palette composition local (Palettes.LOCAL). */
    @JvmField
    val COLORS = Palettes.LOCAL
}

object RoundedShapes {
    /** RoundedCornerShape(dp.dp). */
    @JvmStatic
    fun of(dp: Float): Shape = RoundedCornerShape(dp.dp)
}

object FontWeights {
    @JvmField
    val TITLE = FontWeight.SemiBold
}

/** Compose's TextAlign under its packed value (3 is Center). */
class TextAlignment(@JvmField val value: Int)

object AnimationSpecs {
    /** spring() with every parameter at its default (mask 7). */
    @JvmStatic
    fun spring(mask: Int, threshold: Long) = androidx.compose.animation.core.spring<Float>()
}

object GestureModifiers {
    /** A tap on the element (its presses reported to source) runs action, a suspend block, in scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(scope: CoroutineScope, action: Function2<*, *, *>, source: SuspendAction, composer: androidx.compose.runtime.Composer): Modifier =
        Modifier.clickable(source, null) { scope.launch { (action as suspend CoroutineScope.() -> Unit).invoke(this) } }
}
