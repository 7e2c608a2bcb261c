/*
 * Defines a context element tied to a ContentScope owner and identified by the shared static KEY,
 * which is built as an ElementKey of 29. fold passes this element once to the operation, while
 * get, plus and minusKey delegate to Comparisons helpers. refCount starts at zero and is atomic,
 * so it can be updated from several threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements ContextElement {
    public static final ElementKey KEY = new ElementKey(29);
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final ContentScope owner;

    public CoroutineElement(ContentScope owner) {
        this.owner = owner;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Comparisons.getOf(this, key);
    }

    @Override
    public final Context2 plus(Context2 context) {
        return Comparisons.plusOf(this, context);
    }

    @Override
    public final Context2 minusKey(ContextKey key) {
        return Comparisons.minusKeyOf(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
