// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under the shrunk name the code uses: hands on to it.
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
