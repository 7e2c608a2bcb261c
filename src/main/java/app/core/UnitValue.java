package app.core;

/**
 * The value that lowered code returns when it has nothing to return (Kotlin's Unit under the app's name). The Java
 * copies type it as a UnitValue (LambdaDispatch, BoardSuspendLambda), so it is one; the Kotlin and Java code that
 * returns it takes it as Any?.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    /** INSTANCE, as SelectorContent reads it. */
    public static final UnitValue instance = INSTANCE;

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
