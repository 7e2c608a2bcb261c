// Shrunk name of Kotlin's shared empty set (kotlin.collections.EmptySet), as TableObserverSpec reads it.
package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySetHolder() {
    }
}
