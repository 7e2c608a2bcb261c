/*
 * Calls V8.c once with owner's a, the TTL wrapped in F80, and request's z; a result that is not an
 * I9 makes the cast throw.
 */
package app.core

import app.core.F80
import app.core.I9
import app.core.V8
import app.core.cZ0
import app.core.fZ0

internal class CacheRefresher(
    private val owner: cZ0,
    private val ttlMs: Long,
    private val request: fZ0
) {

    suspend fun run() {
        if ((V8.c(owner.a, F80(ttlMs), request.z) as I9).b == 2) {
        }
    }
}
