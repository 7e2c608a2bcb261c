// Stands in for kotlin.coroutines.CoroutineContext.Element as the app.core code names it: a context element that is
// also a context (Context2) holding only itself. Its members take the app's own key and context names; the
// CoroutineContext members hand on to them, so the element also works inside Kotlin's combined contexts.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element, Context2 {
    @Override
    ContextKey getKey();

    ContextElement get(ContextKey key);

    Context2 plus(Context2 context);

    Context2 minusKey(ContextKey key);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return plus(Comparisons.view(context));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }

    /** operation applied once, to acc and this element. */
    default Object fold(Object acc, BinaryFunction operation) {
        return operation.invoke(acc, this);
    }
}
