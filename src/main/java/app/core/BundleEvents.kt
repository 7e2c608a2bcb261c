package app.core

import android.os.Bundle

/** Logs an analytics event with this bundle as its parameters. */
fun Bundle?.logEvent(name: String) = EventLogger.logEvent(this, name)
