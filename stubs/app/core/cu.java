// Shrunk name of Kotlin's CollectionsKt: w0 = listOf(vararg elements).
package app.core;

import java.util.Arrays;
import java.util.List;

public final class cu {
    private cu() {
    }

    public static List w0(Object[] elements) {
        return Arrays.asList(elements);
    }
}
