/*
 * Passes the collector, wrapped in MultiCaseCollector(scope, 5), to intercept.
 */
package app.core

class SyncCoroutine2(
    private val refresher: Interceptor,
) {
    suspend fun run(scope: Collector) {
        refresher.intercept(MultiCaseCollector(scope, 5))
    }
}
