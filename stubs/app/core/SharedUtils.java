// Stands in for kotlin.jvm.internal.Intrinsics' null checks under another name; each hands on to Intrinsics.
package app.core;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
