// Stands in for kotlin.collections.EmptySet (internal): the shared empty read-only set (setOf()).
package app.core;

import java.util.Set;

public final class EmptySet {
    public static final Set EMPTY = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
