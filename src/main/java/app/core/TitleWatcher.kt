package app.core

import android.text.Editable
import android.text.TextWatcher

/** The task sheet's text fields: mode 1 the title (which enables save and focus), mode 0 the location. */
class TitleWatcher(private val sheet: TaskCreateSheet, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == 1) {
            sheet.task.title = s?.toString() ?: ""
            sheet.updateButtonsEnabled()
        } else {
            sheet.task.location = s?.toString() ?: ""
        }
    }
}
