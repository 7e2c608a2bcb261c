package app.core

/** Builds the picker's reminder options: ReminderSettingsAction with the same mode. */
class PickerLazyInitializer(
    private val dialog: CustomDateTimePickerDialog,
    private val mode: Int,
) : () -> Map<Long, CharSequence> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Map<Long, CharSequence> =
        ReminderSettingsAction(dialog, mode).invoke() as Map<Long, CharSequence>
}
