package app.core

/**
 * The custom row of the date picker's repeat popup: ReminderSettingsAction with the same kind,
 * which opens the repeat settings for premium users and the purchase screen for the others.
 */
class DialogActionCallback(
    private val dialog: CustomDateTimePickerDialog,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ReminderSettingsAction(dialog, kind).invoke()
    }
}
