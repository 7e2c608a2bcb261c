/*
 * Holds one shared static `ElementKey`, created with the argument 11.
 */
package app.core;

public final class SharedDefaults {
    public static final ElementKey defaults = new ElementKey(11);
}
