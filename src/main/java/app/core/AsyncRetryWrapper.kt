/*
 * Runs the stored block through a CollectRetry wrapper passed to database.withConnection,
 * returning that call's result.
 */
package app.core

class AsyncRetryWrapper(
    private val database: DatabaseProvider,
    private val block: Function1<Any?, Any?>,
) {
    suspend fun run(): Any? {
        val retryBlock = CollectRetry(null, block, database)
        return database.withConnection(false, retryBlock)
    }
}
