// Stands in for kotlin.jvm.internal.Intrinsics' parameter check under another name; it hands on to Intrinsics.
package app.core;

public final class JarLoader {
    private JarLoader() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
