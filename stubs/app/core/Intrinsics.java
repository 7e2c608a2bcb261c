// Stands in for kotlin.jvm.internal.Intrinsics as the app.core code names it without an import; each member hands
// on to the real Intrinsics.
package app.core;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
