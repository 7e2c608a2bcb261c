// Stands in for a shrunk Compose foundation modifier (androidx.compose.foundation.d) that PlannerMonthContent's title
// puts over its tap: the element shrinks a little while its interaction source is pressed, animated with spec.
package androidx.compose.foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

object d {
    @JvmStatic
    fun a(modifier: Modifier, source: MutableInteractionSource, spec: AnimationSpec<Float>): Modifier = modifier.composed {
        val pressed by source.collectIsPressedAsState()
        val scale by animateFloatAsState(if (pressed) 0.95f else 1f, spec, label = "press")
        Modifier.graphicsLayer { scaleX = scale; scaleY = scale }
    }
}
