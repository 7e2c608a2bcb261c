// Stands in for kotlin.coroutines.CoroutineContext.Key as the app.core code names it: the key a ContextElement is found by
// (compared by identity).
package app.core;

import kotlin.coroutines.CoroutineContext;

public class ContextKey implements CoroutineContext.Key<ContextElement> {
}
