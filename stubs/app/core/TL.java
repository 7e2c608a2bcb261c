// Compose ui-unit's DpSize unpacking under its shrunk name: b is the width and a the height of a packed DpSize, in dp.
package app.core;

public final class TL {
    private TL() {
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
