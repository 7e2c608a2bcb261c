package app.core

import android.util.Log

/**
 * Debug logging under the app's tag.
 */
object AppLogger {
    private const val TAG = "TodoApp"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable) {
        // The throwable's own text is the message, and its stack trace follows.
        Log.e(TAG, throwable.toString(), throwable)
    }
}
