// Stands in for kotlin.jvm.internal.Intrinsics under a shrunk name: hands on to the real one.
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
