package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports errors that the app catches to crash reporting. */
object ErrorUtils {
    @JvmStatic
    fun reportError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /** RxJava's Exceptions.propagate, as the copy of RxAndroid's plugins calls it under this name. */
    @JvmStatic
    fun propagate(error: Throwable): RuntimeException = io.reactivex.exceptions.Exceptions.propagate(error)

    /** kotlin-reflect's shared error class, which declares every error type (ErrorTypeConstructor). */
    @JvmField
    val errorClass: kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor =
        kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.INSTANCE.errorClass
}
