package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports errors that the app catches to crash reporting. */
object ErrorUtils {
    /** The classifier that declares every error type (kotlin-reflect's ErrorUtils.errorClass). */
    @JvmField
    val errorClass: ClassifierDescriptor = object : ClassifierDescriptor {}

    @JvmStatic
    fun reportError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
