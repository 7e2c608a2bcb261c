// Stands in for Compose's Dp.equals-impl0 (Kotlin's Float.compare(a, b) == 0 on the Dp value), which Java can't
// name: unlike ==, it finds NaN (Dp.Unspecified) equal to NaN.
package app.core;

public final class FloatUtils {
    private FloatUtils() {}

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
