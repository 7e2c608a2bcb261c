package app.core

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pixie.clear.todo.TodoApp

/**
 * Running maxima kept for analytics, stored in the "pplanner" preferences so they survive
 * restarts.
 */
object AnalyticsCounter {
    private val prefs
        get() = TodoApp.instance!!.getSharedPreferences("pplanner", Context.MODE_PRIVATE)

    /** An int stored under key in the "pplanner" preferences, 0 until set. */
    private fun stored(key: String) = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = prefs.getInt(key, 0)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            prefs.edit().putInt(key, value).apply()
        }
    }

    /** Largest number of boards seen in the board list. */
    var maxBoardCount by stored("stat_max_board_count")

    /** Largest number of tasks seen on one calendar day. */
    var count by stored("stat_max_day_task_count")

    /** Number of tasks created with the task sheet. */
    var taskCreateCount by stored("stat_task_create_count")

    /** Number of boards created with the board sheet. */
    var boardAddCount by stored("stat_board_add_count")

    /** Number of board edits that changed the board's theme. */
    var themeChangeCount by stored("stat_theme_change_count")
}
