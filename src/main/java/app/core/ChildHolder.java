/*
 * Supplies its owner for the single key ChildKeys.OWNER. owner must be set, since each method
 * dereferences it first.
 */
package app.core;

public final class ChildHolder extends CompositionUtils {
    public ChildOwner owner;

    @Override
    public final boolean matches(LocalKey key) {
        owner.getClass();
        return key == ChildKeys.OWNER;
    }

    @Override
    public final Object getValue(LocalKey key) {
        owner.getClass();

        if (key == ChildKeys.OWNER) {
            ChildOwner childOwner = owner;
            childOwner.getClass();
            return childOwner;
        }

        // Any other key fails this check.
        ColorFormat.fail("Check failed.");
        throw null;
    }
}
