// Kotlin's Intrinsics under a shrunk name: checkNotNullParameter hands on to Kotlin's.
package app.core;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
