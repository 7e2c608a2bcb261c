// Stands in for kotlin.coroutines.CoroutineContext as the app.core code names it; a Context2 is a CoroutineContext.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface Context2 extends CoroutineContext {
    /** This context's and other's elements, other's winning on a shared key (CoroutineContext.plus). */
    default Context2 plus(Context2 other) {
        return Comparisons.combine(this, other);
    }

    /** The element under key (CoroutineContext.get under the app's own key and element names). */
    default ContextElement get(ContextKey key) {
        return (ContextElement) get((CoroutineContext.Key<CoroutineContext.Element>) key);
    }
}
