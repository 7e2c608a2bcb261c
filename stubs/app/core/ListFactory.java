// Kotlin's listOf(vararg) under the name SwitchInvoker calls it by: hands on to kotlin.collections.CollectionsKt.
package app.core;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List<Object> listOf(Object[] values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }
}
