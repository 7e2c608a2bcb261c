package app.core

import android.os.Bundle

/** Logs the analytics event [name] without parameters. */
fun logEvent(name: String) = Analytics.logEvent(null, name)

/** Logs the analytics event [name] with [params]. */
fun logEventWithParams(params: Bundle?, name: String) = Analytics.logEvent(params, name)

/** Adds [message] to the crash report log. */
fun logError(message: String) = CrashReporter.log(message)

/** Records [throwable] as a non-fatal crash report. */
fun logException(throwable: Throwable?) = CrashReporter.recordException(throwable)
