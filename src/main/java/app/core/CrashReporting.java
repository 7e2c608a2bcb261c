package app.core;

/** The handler that in-app push messages and their clicks are routed to (set by TodoApp). */
public final class CrashReporting {
    public static PushHandler errorHandler;

    private CrashReporting() {
    }
}
