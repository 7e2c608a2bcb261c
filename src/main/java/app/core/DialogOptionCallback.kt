package app.core

/**
 * A choice from one of the date picker's popups. Kind 0: a reminder offset (-1 none, -2 custom:
 * the time picker opens); kind 1: a repeat option, whose rule the task takes (an empty rule
 * clears it).
 */
class DialogOptionCallback(
    val dialog: CustomDateTimePickerDialog,
    private val kind: Int,
) : OptionCallback {
    override fun invoke(choice: Any?): Any? {
        if (kind == 0) {
            val offset = choice as Long
            if (offset == -2L) {
                TaskOptionsClickListener(dialog, 1).onClick(dialog.requireView())
            } else {
                dialog.setReminder(offset)
            }
        } else {
            val option = choice as RepeatSettingOption
            if (option.rrule.isEmpty()) {
                dialog.task.resetRule()
            } else {
                dialog.task.applyRule(option.rrule)
            }
            dialog.binding!!.doneAction.isEnabled = true
            dialog.updateRepeatText()
        }
        return Unit
    }
}
