// Stands in for kotlinx.coroutines.CoroutineScope under another name (SuspendLambdaStub's receiver), as CoroutineScope2 does.
package app.core;

public interface ScopeReceiver extends kotlinx.coroutines.CoroutineScope {
}
