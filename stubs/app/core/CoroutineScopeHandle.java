// Stands in for kotlinx.coroutines.CoroutineScope under another name: the scope a suspend lambda is started in is the served library's scope.
package app.core;

public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
