// Stands in for Kotlin's empty collections as the copied kotlin-reflect code names them: LIST is emptyList().
package app.core;

import java.util.List;

public final class EmptyValues {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
