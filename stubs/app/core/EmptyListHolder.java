// Kotlin's EmptyList object under another name: INSTANCE is the shared empty list.
package app.core;

import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
