// WorkManager's Logger under the name WorkerTask calls it by (debug's message was stripped from the lowered code).
package app.core;

import androidx.work.Logger;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug() {
    }

    public void warning(String tag, String message) {
        Logger.get().warning(tag, message);
    }

    public void error(String tag, String message, Throwable[] errors) {
        Logger.get().error(tag, message, errors.length > 0 ? errors[0] : null);
    }
}
