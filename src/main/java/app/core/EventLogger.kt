package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's analytics events to Firebase Analytics. */
object EventLogger {
    @JvmStatic
    fun logEvent(params: Bundle?, name: String) {
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, params)
    }

    @JvmStatic
    fun logEventWithParams(params: Map<String, Any?>?, name: String) {
        logEvent(params?.let { bundleOf(*it.toList().toTypedArray()) }, name)
    }

    @JvmStatic
    fun log(name: String) {
        logEvent(null, name)
    }
}

/** Logs [name] with [params]. */
fun logEvent(params: Bundle?, name: String) = EventLogger.logEvent(params, name)

/** Logs [name] with [params]. */
fun logEvent(params: Map<String, Any?>?, name: String) = EventLogger.logEventWithParams(params, name)
