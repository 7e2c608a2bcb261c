package app.core;

import kotlin.Unit;

/** The Unit value that lowered code returns when it has nothing to return. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    // Also Compose's TextUnit, as ValueConverter.kt restores one: value is the packed unit (type bits high, the
    // value's float bits low); unspecified is TextUnit.Unspecified's (no type, NaN).
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public long value;

    public UnitValue(long value) {
        this.value = value;
    }

    private UnitValue() {
    }
}
