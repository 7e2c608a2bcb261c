package app.core

/** The calendar's colours: the week title's colour and the jump-to-today button's. */
open class CalendarConfig {
    @JvmField
    var weekTitle: ColorValue = ColorValue(ColorValue.UNSPECIFIED)

    @JvmField
    var jumpButton: Any? = null
}
