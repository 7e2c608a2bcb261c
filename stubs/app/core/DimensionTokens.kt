// material3's DividerTokens (internal) as the lowered DividerDefaults copy (SpacingDefaults) reads it: the divider's
// Thickness in dp, read through the public DividerDefaults.Thickness that is set from it.
package app.core

import androidx.compose.material3.DividerDefaults

object DimensionTokens {
    @JvmField
    val spacing: Float = DividerDefaults.Thickness.value
}
