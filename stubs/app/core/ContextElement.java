// Stands in for kotlin.coroutines.CoroutineContext.Element as the app.core code names it: an element that is also a
// context holding only itself (ContextElement2), found by a ContextKey; members are added as its callers need them.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends Context2, CoroutineContext.Element {
    /** This element's key. */
    @Override
    ContextKey getKey();

    /** This element and other's elements, other's winning on a shared key. */
    Context2 plus(Context2 other);

    /** This element when its key is key, else null. */
    ContextElement get(ContextKey key);

    /** The context without this element when its key is key, else this element. */
    Context2 minusKey(ContextKey key);

    /** operation applied once, to acc and this element. */
    Object fold(Object acc, BinaryFunction operation);
}
