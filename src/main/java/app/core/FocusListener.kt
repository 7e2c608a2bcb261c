package app.core

import android.view.View

/**
 * The task sheet's text fields (mode 0 title, 1 location): an empty location field closes when it
 * loses focus.
 */
class FocusListener(private val sheet: TaskCreateSheet, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (mode == 1 && !hasFocus && sheet.task.location.isEmpty()) {
            sheet.binding.locationEditField.visibility = View.GONE
        }
    }
}
