/*
 * Does nothing except throw a NullPointerException to its caller.
 */
package app.core

suspend fun placeholderCoroutine() {
    throw NullPointerException()
}
