// Stands in for kotlin.coroutines.CoroutineContext.Key as the app.core code names it: the key of a ContextElement.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
