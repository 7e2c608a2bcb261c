package app.core

import android.content.Context

/** The week starts of the task settings as (value, label) pairs: the value stored in "task_week_starts_on". */
object TimeFormatHelper {
    @JvmStatic
    fun weekStartOptions(context: Context): List<KeyValuePair<Int, String?>> =
        FontLoader2.weekStartPairs(context).map { KeyValuePair((it.value as Number).toInt(), it.label) }
}
