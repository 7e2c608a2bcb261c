// A float floor modulo, as the copies of Lottie's code call MiscUtils.floorMod (package-private in lottie): the remainder
// of a by b, with b's sign.
package app.core;

public final class MathUtil {
    private MathUtil() {
    }

    public static float floorMod(float a, float b) {
        return (float) (a - b * Math.floor(a / b));
    }
}
