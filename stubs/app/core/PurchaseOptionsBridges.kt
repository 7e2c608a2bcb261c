// The Compose 1.7.7 alignment and arrangement types that the lowered purchase options card (PurchaseOptionsContent)
// holds under its own names, handing on to the real library.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** An Alignment.Vertical (Alignment.CenterVertically...) under the name the purchase options card holds it by. */
data class VerticalAlignment(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real

/** A horizontal Arrangement (Arrangement.SpaceBetween...) under the name the purchase options card holds it by. */
data class HorizontalArrangement(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real
