/*
 * Mutable box for a nullable Float; it is null until a value is stored.
 */
package app.core;

public final class FloatHolder {
    public Float value;
}
