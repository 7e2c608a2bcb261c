package app.core

import android.content.Context
import pixie.clear.todo.TodoApp

/**
 * Running maxima kept for analytics, stored in the "pplanner" preferences so they survive
 * restarts.
 */
object AnalyticsCounter {
    private val prefs
        get() = TodoApp.instance!!.getSharedPreferences("pplanner", Context.MODE_PRIVATE)

    /** Largest number of boards seen in the board list. */
    var maxBoardCount: Int
        get() = prefs.getInt("stat_max_board_count", 0)
        set(value) {
            prefs.edit().putInt("stat_max_board_count", value).apply()
        }

    /** Largest number of tasks seen on one calendar day. */
    var count: Int
        get() = prefs.getInt("stat_max_day_task_count", 0)
        set(value) {
            prefs.edit().putInt("stat_max_day_task_count", value).apply()
        }

    /** Number of tasks created with the task sheet. */
    var taskCreateCount: Int
        get() = prefs.getInt("stat_task_create_count", 0)
        set(value) {
            prefs.edit().putInt("stat_task_create_count", value).apply()
        }

    /** Number of boards created with the board sheet. */
    var boardAddCount: Int
        get() = prefs.getInt("stat_board_add_count", 0)
        set(value) {
            prefs.edit().putInt("stat_board_add_count", value).apply()
        }

    /** Number of board edits that changed the board's theme. */
    var themeChangeCount: Int
        get() = prefs.getInt("stat_theme_change_count", 0)
        set(value) {
            prefs.edit().putInt("stat_theme_change_count", value).apply()
        }
}
