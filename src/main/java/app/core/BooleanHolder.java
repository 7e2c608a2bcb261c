/*
 * A mutable box for one public boolean flag, false until set.
 */
package app.core;

public final class BooleanHolder {
    public boolean flag;
}
