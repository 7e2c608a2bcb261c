// Material3 Surface's colour and modifier (Surfaces) under the names the lowered clickable Surface body calls.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object SurfaceStyles {
    @JvmStatic
    fun colorAtElevation(color: Long, elevation: Float, composer: Composer): Long =
        Surfaces.surfaceColorAtElevation(color, elevation, composer)

    /** Modifier.surface; a shape that is not a Compose Shape draws as a rectangle. */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Any?, color: Long, border: androidx.compose.foundation.BorderStroke?, shadowElevation: Float): Style =
        Surfaces.surfaceModifier(modifier, shape as? Shape ?: RectangleShape, color, border, shadowElevation)
}
