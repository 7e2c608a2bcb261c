package app.core

/**
 * The custom row of the date picker's repeat popup: ReminderSettingsAction with the same kind,
 * which opens the repeat settings for premium users and the purchase screen for the others.
 */
class DialogActionCallback(
    private val dialog: CustomDateTimePickerDialog,
    private val kind: Int,
) : PopupAction {
    override fun invoke(): Any? {
        ReminderSettingsAction(dialog, kind).invoke()
        return Unit
    }
}
