/*
 * Context element with a fixed ContextKey. Combining, lookup and key removal are delegated to
 * Comparisons. fold treats this element as the only entry and applies the operation once to acc
 * and this.
 */
package app.core;

public abstract class ContextElement2 implements ContextElement {
    public final ContextKey key;

    public ContextElement2(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Context2 plus(Context2 other) {
        return Comparisons.combine(this, other);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return Comparisons.elementFor(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object acc, BinaryFunction operation) {
        return operation.invoke(acc, this);
    }

    @Override
    public Context2 minusKey(ContextKey key) {
        return Comparisons.removeKey(this, key);
    }
}
