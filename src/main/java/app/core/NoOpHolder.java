/*
 * Stateless class that exposes one shared instance through a static field.
 */
package app.core;

public final class NoOpHolder {
    public static final NoOpHolder instance = new NoOpHolder();
}
