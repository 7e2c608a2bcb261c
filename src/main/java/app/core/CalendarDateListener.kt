package app.core

import android.widget.CalendarView
import java.util.Calendar

/**
 * A day picked on the picker's calendar becomes the task's date. The task keeps its time of day;
 * an undated or all-day task takes the time of currentCalendar, as the date chips do.
 */
class CalendarDateListener(private val dialog: CustomDateTimePickerDialog) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        val task = dialog.task
        val calendar = Calendar.getInstance()
        calendar.time = task.startTime
        if (task.startTime.time == 0L || task.isAllDay) {
            val defaultTime = CustomDateTimePickerDialog.currentCalendar
            calendar.set(Calendar.MINUTE, defaultTime.get(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, defaultTime.get(Calendar.SECOND))
            calendar.set(Calendar.HOUR_OF_DAY, defaultTime.get(Calendar.HOUR_OF_DAY))
        }
        calendar.set(year, month, dayOfMonth)
        task.startTime = calendar.time
        dialog.refreshAll()
    }
}
