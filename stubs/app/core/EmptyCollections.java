// Stands in for Kotlin's EmptyList (the shared empty list) under a shrunk name.
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static final List LIST = CollectionsKt.emptyList();
}
