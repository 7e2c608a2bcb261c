// Stands in for kotlinx.coroutines.CoroutineScope under another name: a scope is the served library's scope.
package app.core;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
    /** The scope's coroutineContext. */
    default kotlin.coroutines.CoroutineContext k() {
        return getCoroutineContext();
    }

    /** The scope's coroutineContext, under the name ThreadLocalCoroutine calls. */
    default kotlin.coroutines.CoroutineContext context() {
        return getCoroutineContext();
    }
}
