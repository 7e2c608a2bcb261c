/*
 * Holds one shared DialogHolder built from six fixed property name strings.
 */
package app.core;

public abstract class ShapePropertyKeys {
    public static final DialogHolder PROPERTY_NAMES = DialogHolder.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
