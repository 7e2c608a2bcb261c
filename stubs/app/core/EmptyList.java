// Stands in for kotlin.collections.EmptyList (internal): the shared empty read-only list (listOf()), under
// both names the code reads it by.
package app.core;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyList() {
    }
}
