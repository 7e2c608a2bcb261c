// Kotlin's Intrinsics under the shrunk name that ap/C70 uses: hands on to app.core.v90 (checkNotNullParameter,
// areEqual).
package ap;

public final class v90 {
    private v90() {
    }

    public static void u(Object value, String name) {
        app.core.v90.u(value, name);
    }

    public static boolean j(Object first, Object second) {
        return app.core.v90.j(first, second);
    }
}
