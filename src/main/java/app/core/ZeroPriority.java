package app.core;

/**
 * Priority that always reports 0. Use the shared INSTANCE.
 */
public final class ZeroPriority extends Priority {
    public static final ZeroPriority INSTANCE = new ZeroPriority();

    @Override // app.core.Priority
    public final int priority() {
        return 0;
    }
}
