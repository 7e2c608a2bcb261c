// Compose ui's Density(density, fontScale) under this shrunk name: a Density of the two values.
package app.core

import androidx.compose.ui.unit.Density

class DisplayMetricsInfo(override val density: Float, override val fontScale: Float) : Density
