// Stands in for kotlinx.coroutines.CoroutineScope under its shrunk name: a scope is the served library's scope.
package app.core;

public interface RB extends kotlinx.coroutines.CoroutineScope {
}
