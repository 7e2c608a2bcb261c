package app.core

import androidx.compose.runtime.Composer

/** Recomposes CalendarSupport.CalendarContent with the settings it last ran with. */
class CalendarContentBlock(@JvmField val settings: DatabaseBuilder<*>, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CalendarSupport.CalendarContent(settings, ComposeContext.of(composer), RuntimeHelpers.updateChangedFlags(changed or 1))
    }
}
