// Stands in for Compose ui-unit's TextUnit statics under a shrunk name: the unit types, Unspecified, and equality of packed values.
package app.core;

public final class Parts {
    /** TextUnitType's Unspecified, Sp and Em. */
    public static final Part[] types = {new Part(0L), new Part(0x100000000L), new Part(0x200000000L)};

    /** TextUnit.Unspecified, packed (no unit, NaN value). */
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private Parts() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
