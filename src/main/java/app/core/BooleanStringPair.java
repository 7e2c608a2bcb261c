/*
 * Holds a boolean flag and a string together in two final fields.
 */
package app.core;

public final class BooleanStringPair {
    public final boolean flag;
    public final String text;

    public BooleanStringPair(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
