package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports errors that the app catches to crash reporting. */
object ErrorUtils {
    @JvmStatic
    fun reportError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
