package app.core

/** The calendar's composition local of its jump-to-today button's colours (CalendarConfig.jumpButton). */
object CompositionLocals {
    @JvmField
    val PROVIDER = AdBridge { null }
}
