package app.core

/**
 * Date patterns that follow the "task_date_format" setting (default MM/dd/yyyy): the full date,
 * and the month and day alone in the same order.
 */
class UiSettings(val datePattern: String) {
    /** Same as [datePattern]. */
    val pattern: String
        get() = datePattern

    val monthDayPattern: String
        get() = if (datePattern.indexOf('d') < datePattern.indexOf('M')) "dd/MM" else "MM/dd"

    companion object {
        @JvmStatic
        fun current(): UiSettings =
            UiSettings(PreferenceStore.getString(AppContext.get(), "task_date_format", "MM/dd/yyyy") ?: "MM/dd/yyyy")
    }
}
