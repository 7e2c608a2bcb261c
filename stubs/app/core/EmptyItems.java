// Stands in for Kotlin's EmptyList (kotlin.collections.CollectionsKt.emptyList) under a shrunk name.
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
