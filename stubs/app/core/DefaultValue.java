// The default value that Defaults3 publishes (a shrunk class in no file): one shared instance that records the
// mode LifecycleUtils.initialize gives it.
package app.core;

public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    public int mode;

    private DefaultValue() {
    }
}
