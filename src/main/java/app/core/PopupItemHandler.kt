package app.core

import pixie.clear.todo.ui.settings.TaskSettingsActivity

/**
 * A choice made in a task-settings popup: kind 10 stores the date format, 18 the time format,
 * 20 the week start; then the callback refreshes the screen.
 */
class PopupItemHandler(val kind: Int, val activity: TaskSettingsActivity, val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val value = when (item) {
            is OperationInfo -> item.value
            is KeyValuePair<*, *> -> item.key
            else -> item
        }
        val editor = activity.getSharedPreferences("pplanner", 0).edit()
        when (kind) {
            10 -> editor.putString("task_date_format", value as String)
            18 -> editor.putString("task_time_format", value as String)
            20 -> editor.putInt("task_week_starts_on", (value as Number).toInt())
        }
        editor.commit()
        callback(item)
    }
}
