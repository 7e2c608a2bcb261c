package app.core

import app.core.ScopedWork
import app.core.performScopedWork
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [work] on [context], handing it the scope this was called from. */
suspend fun CoroutineScope.runScopedWork(context: CoroutineContext, work: ScopedWork) {
    // Kept before withContext, whose block has its own receiver scope, so work gets the caller's.
    val outerScope = this
    withContext(context) {
        performScopedWork(outerScope, work)
    }
}
