/*
 * Passes the interceptor to the receiver's suspending intercept call.
 */
package app.core

internal suspend fun InterceptionCoroutine.callbackCoroutine(interceptor: Interceptor) {
    this.intercept(interceptor)
}
