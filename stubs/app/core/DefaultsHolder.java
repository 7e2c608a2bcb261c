// Stands in for the singleton default that the library copy's Defaults2 publishes.
package app.core;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
