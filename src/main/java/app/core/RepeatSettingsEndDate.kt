package app.core

import java.util.Date

/** Shows a newly picked end date, and the occurrence count it gives. */
fun RepeatSettingsDialog.updateButtonText(date: Date) {
    endDate = date
    updateFields(false)
}
