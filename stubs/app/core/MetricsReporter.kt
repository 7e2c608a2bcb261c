// Stands in for firebase-inappmessaging's FirebaseInAppMessagingDisplayCallbacks (not served): the display side
// reports impressions, clicks and errors through it. Its companion logs analytics events.
package app.core

import android.os.Bundle

interface MetricsReporter {
    companion object {
        /** Logs an analytics event with the bundle as its parameters. */
        @JvmStatic
        fun logEvent(params: Bundle?, name: String) = EventLogger.logEvent(params, name)
    }
}
