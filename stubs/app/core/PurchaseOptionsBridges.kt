// Compose 1.7.7 / material3 members that the lowered purchase options card (PurchaseOptionsContent) reaches
// through its shrunk helper names, taking plain types (Java can't call members with value-class parameters)
// and handing on to the real library. The @Composable ones are called from Java as (arguments..., composer, changed).
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment

/** An Alignment.Vertical (Alignment.CenterVertically...) under the name the purchase options card holds it by. */
data class VerticalAlignment(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real

/** A horizontal Arrangement (Arrangement.SpaceBetween...) under the name the purchase options card holds it by. */
data class HorizontalArrangement(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real

object PurchaseOptionsBridges {
    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
}
