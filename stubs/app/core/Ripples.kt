// Material3's ripple(bounded, radius, color) under the name the lowered clickable Surface body calls (all defaults: mask 7).
package app.core

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object Ripples {
    @JvmStatic
    fun create(radius: Float, composer: Composer, changed: Int, defaults: Int): Indication =
        ripple(radius = if (defaults and 2 != 0) Dp.Unspecified else Dp(radius))
}
