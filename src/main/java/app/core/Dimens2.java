/*
 * Float constants 0, 1, 6 and 8, each computed in the static initializer by offsetting from zero.
 */
package app.core;

public abstract class Dimens2 {
    public static final float EIGHT;
    public static final float ONE;
    public static final float SIX;
    public static final float ZERO;

    static {
        float f = 0;
        ZERO = f;
        ONE = f + 1;
        SIX = f + 6;
        EIGHT = f + 8;
    }
}
