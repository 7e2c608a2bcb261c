package app

import app.core.EventLogger
import app.core.FocusStateListener
import java.sql.Timestamp
import java.util.Date

/** A focus-timer listener, as the focus widget registers one per widget. */
typealias TimerListener = FocusStateListener

/** The focus widget's timer listeners by key ("focus_widget_timer_listener_prefix_" + widget id). */
object TimerListeners {
    val listeners = HashMap<String, Any>()
}

/** This instant as a SQL timestamp (a Date, so it can stand where a Date is stored). */
fun Date.toTimestamp(): Timestamp = Timestamp(time)

/** Logs the analytics event name without parameters. */
fun trackEvent(name: String) {
    EventLogger.log(name)
}
