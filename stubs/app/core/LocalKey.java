// Stands in for a Compose local's key under a shrunk name (for ChildHolder, Compose ui's ModifierLocal): a key is
// compared by identity and holds the factory of its default value. It is also a static composition local (AdBridge),
// as the calendar consumes one (ColorResolver.localTheme).
package app.core;

import kotlin.jvm.functions.Function0;

public class LocalKey extends AdBridge {
    public final Function0<?> defaultFactory;

    public LocalKey(Function0<?> defaultFactory) {
        super(defaultFactory);
        this.defaultFactory = defaultFactory;
    }
}
