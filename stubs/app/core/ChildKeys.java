// The modifier-local key that ChildHolder provides, under a shrunk name: the owner of its child (none by default).
package app.core;

public final class ChildKeys {
    public static final LocalKey OWNER = new LocalKey(() -> null);

    private ChildKeys() {
    }
}
