/*
 * Publishes DefaultsHolder.INSTANCE as the static DEFAULT, assigned at class initialization.
 */
package app.core;

public abstract class Defaults2 {
    public static final DefaultsHolder DEFAULT;

    static {
        DefaultsHolder defaultsHolder = DefaultsHolder.INSTANCE;
        DEFAULT = defaultsHolder;
    }
}
