package app.core

import android.util.Log

/** Writes a running count (AnalyticsCounter) to the app's log. */
object DatabaseFactory {
    @JvmStatic
    fun logCounter(count: Int) {
        Log.d("AnalyticsCounter", count.toString())
    }
}
