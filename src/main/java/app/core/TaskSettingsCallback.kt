package app.core

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import pixie.clear.todo.ui.settings.TaskSettingsActivity

/** Refreshes one sample of the task settings after a choice: 0 week start, 1 time format, 2 date format. */
class TaskSettingsCallback(val activity: TaskSettingsActivity, val variant: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val binding = activity.binding
        val prefs = activity.getSharedPreferences("pplanner", 0)
        when (variant) {
            0 -> {
                val stored = prefs.getInt("task_week_starts_on", 0)
                binding.weekStartOnSample.text = FontLoader2.weekStartPairs(activity)
                    .firstOrNull { (it.value as Number).toInt() == stored }?.label ?: "Sunday"
            }
            1 -> binding.timeFormatSample.text =
                SimpleDateFormat(TimeFormats.current().pattern, Locale.getDefault()).format(Date())
            else -> binding.dateFormatSample.text = LocalDate.now()
                .format(DateTimeFormatter.ofPattern(prefs.getString("task_date_format", "MM/dd/yyyy")!!))
        }
    }
}
