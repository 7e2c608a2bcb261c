// Stands in for kotlin.coroutines.CoroutineContext.Element as the app.core code names it (a context element
// of its own kind); members are added as its callers need them.
package app.core;

public interface ContextElement {
}
