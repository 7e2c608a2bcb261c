/*
 * Holds a shared DefaultValue, passed to LifecycleUtils.initialize with 3 before it is published.
 */
package app.core;

public abstract class Defaults3 {
    public static final DefaultValue defaultValue;

    static {
        DefaultValue value = DefaultValue.INSTANCE;
        LifecycleUtils.initialize(3, value);
        defaultValue = value;
    }
}
