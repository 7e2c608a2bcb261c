// Compose ui-unit's TextUnit helpers under the shrunk name the lowered reschedule dialog calls: sp and em, packed
// as the lowered code holds a TextUnit (the unit type bits with the value's float bits).
package app.core;

public final class TextUnits {
    private TextUnits() {
    }

    /** value.sp. */
    public static long sp(int value) {
        return PremiumComposeBridges.packSp(value);
    }

    /** value.em (unit type 0x2_0000_0000). */
    public static long em(double value) {
        return 0x200000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
