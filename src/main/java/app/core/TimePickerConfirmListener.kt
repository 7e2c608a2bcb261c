package app.core

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar
import java.util.Date

/**
 * The picker's time was confirmed: the task gets that time of day (today when it had no date) and
 * stops being all-day; the picker's rows are refreshed.
 */
class TimePickerConfirmListener(
    private val calendarHolder: ObjectHolder,
    private val timePicker: MaterialTimePicker,
    private val dialog: CustomDateTimePickerDialog,
    @Suppress("UNUSED_PARAMETER") action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val calendar = calendarHolder.value as Calendar
        val task = dialog.task
        if (task.startTime.time == 0L) {
            calendar.time = Date()
        }
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
        calendar.set(Calendar.MINUTE, timePicker.minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        task.startTime = calendar.time
        task.isAllDay = false
        dialog.initialized = true
        dialog.refreshAll()
        dialog.updateTimeText(true)
    }
}
