/*
 * Pairs an ElementKey with a ComposableLambda2 value. getKey returns the stored key, while getType
 * returns the same ElementKeys.TYPED_KEY for every instance.
 */
package app.core;

public final class TypedKey implements KeyedElement {
    public final ElementKey key;
    public final ComposableLambda2 value;

    public TypedKey(ElementKey key, ComposableLambda2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final ElementKey getKey() {
        return this.key;
    }

    @Override
    public final ElementKey getType() {
        return ElementKeys.TYPED_KEY;
    }
}
