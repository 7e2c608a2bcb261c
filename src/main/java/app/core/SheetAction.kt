package app.core

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Follow-ups of the task sheet, run once its views are laid out: 0 scrolls to the newest sub-task,
 * 1 focuses the location field, 3 focuses the title of a new task; each shows the keyboard. 2 is the
 * flag popup's pick: it flags or unflags the task and redraws the flag icon.
 */
class SheetAction(private val sheet: TaskCreateSheet, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val binding = sheet.binding
        val field = when (mode) {
            0 -> {
                val count = sheet.subTaskAdapter.itemCount
                if (count > 0) {
                    sheet.scrollToSubTask(count - 1)
                }
                null
            }
            1 -> binding.locationEditText
            2 -> {
                sheet.task.flag = if (sheet.task.flag == 0) 1 else 0
                sheet.updateIconTint()
                null
            }
            3 -> if (sheet.isCreate) binding.taskTitleEditText else null
            else -> null
        } ?: return
        field.requestFocus()
        val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
