package app.core;

/** One flag shared between a block and the callbacks it creates (kotlin.jvm.internal.Ref.BooleanRef). */
public final class FlagRef {
    public boolean value;

    /** Any non-zero initial value starts the flag raised. */
    public FlagRef(int initial) {
        this.value = initial != 0;
    }
}
