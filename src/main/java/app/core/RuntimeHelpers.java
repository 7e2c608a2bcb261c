package app.core;

import java.util.Map;

import kotlin.ResultKt;

/** Helpers of compiled coroutine code. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Rethrows the failure a coroutine was resumed with; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Logs the analytics event name with params. */
    public static void logEvent(Map<String, ?> params, String name) {
        EventLogger.logEventWithParams((Map<String, Object>) params, name);
    }
}
