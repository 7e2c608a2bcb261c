package app.core

import android.os.Bundle

/** Analytics events with their parameters given as a map (values as text). */
object Tracker {
    @JvmStatic
    fun logEvent(params: Map<String, Any?>, name: String) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value?.toString())
        }
        Analytics.logEvent(bundle, name)
    }
}

/** Same as Tracker.logEvent. */
fun trackEvent(params: Map<String, Any?>, name: String) = Tracker.logEvent(params, name)
