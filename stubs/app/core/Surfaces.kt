// Material3 Surface's private helpers (SurfaceKt) as the lowered Surface body (PaddedContentLambda) calls them:
// the surface colour at a tonal elevation and the surface modifier (shadow, border, background, clip). Colours are
// packed Color values, elevations Dp values (for the colour) or pixels (for the shadow). LocalColorScheme and
// LocalTonalElevationEnabled are internal to material3, hence the file's @Suppress.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp

object Surfaces {
    /** ColorScheme.applyTonalElevation: the scheme's surface colour is raised to the elevation, others stay. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun surfaceColorAtElevation(color: Long, elevation: Float, composer: Composer): Long {
        val scheme = composer.consume(LocalColorScheme)
        val given = Color(color.toULong())
        val tonal = composer.consume(LocalTonalElevationEnabled)
        val result = if (given == scheme.surface && tonal) scheme.surfaceColorAtElevation(elevation.dp) else given
        return result.value.toLong()
    }

    /** Modifier.surface(shape, backgroundColor, border, shadowElevation). */
    @JvmStatic
    fun surfaceModifier(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, shadowElevation: Float): Style =
        ModifierStyle(
            modifier
                .then(
                    if (shadowElevation > 0f) {
                        Modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
                    } else {
                        Modifier
                    }
                )
                .then(if (border != null) Modifier.border(border, shape) else Modifier)
                .background(color = Color(color.toULong()), shape = shape)
                .clip(shape)
        )
}

/** Surface's semantics block: the surface is a traversal group. */
object SemanticsLambdas {
    @JvmField
    val PROPERTIES: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = {
        it.isTraversalGroup = true
    }
}

/** The measure policy of Surface's Box (BoxKt.maybeCachedBoxMeasurePolicy) under the name the lowered body holds it by. */
class PainterTint(@JvmField val policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by policy
