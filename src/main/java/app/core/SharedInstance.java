/*
 * Exposes one shared instance through INSTANCE; the class has no state or behavior.
 */
package app.core;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
