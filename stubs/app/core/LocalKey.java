// Stands in for a Compose local's key under a shrunk name (for ChildHolder, Compose ui's ModifierLocal): a key is
// compared by identity and holds the factory of its default value.
package app.core;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final Function0<?> defaultFactory;

    public LocalKey(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
