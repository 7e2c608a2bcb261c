/*
 * Loading the class constructs one Settings object, which is then discarded rather than stored.
 */
package app.core;

public abstract class DefaultSettings {
    static {
        new Settings(false, null);
    }
}
