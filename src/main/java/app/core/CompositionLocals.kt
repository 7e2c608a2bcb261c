package app.core

import androidx.compose.ui.platform.LocalDensity

/**
 * Composition locals read by name: the calendar's local of its jump-to-today button's colours
 * (CalendarConfig.jumpButton), and Compose ui's LocalDensity, as the lowered Surface body reads it.
 */
object CompositionLocals {
    @JvmField
    val PROVIDER = AdBridge { null }

    @JvmField
    val LOCAL_DENSITY = LocalDensity
}
