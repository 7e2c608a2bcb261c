// Stands in for kotlinx.coroutines.CoroutineScope under another name (BoardSuspendLambda's receiver).
package app.core;

public interface ScopeContext extends kotlinx.coroutines.CoroutineScope {
}
