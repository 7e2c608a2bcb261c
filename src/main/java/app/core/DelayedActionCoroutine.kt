/*
 * Suspends for delayMillis through the service's scheduler, then returns.
 */
package app.core

class DelayedActionCoroutine(private val service: ActionHost, private val delayMillis: Long) {

    suspend fun run() {
        service.scheduler.awaitDelay(delayMillis);
    }

}
