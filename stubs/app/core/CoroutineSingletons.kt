// Kotlin code can't name the stdlib's internal kotlin.coroutines.intrinsics.CoroutineSingletons: this hands on its
// COROUTINE_SUSPENDED marker (the same object) to the app's Kotlin code. Java code imports the real enum instead.
package app.core

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
