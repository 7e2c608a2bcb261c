package app.core;

/**
 * Database lifecycle hooks. Subclasses must implement onCreate.
 */
public abstract class DatabaseCallback {
    public abstract void onCreate(SuspendFrame db);

    /**
     * By default this only rejects a null db.
     */
    public void onConfigure(SuspendFrame db) {
        Checks.checkNotNullParameter(db, "db");
    }

    /**
     * By default this only rejects a null db.
     */
    public void onOpen(SuspendFrame db) {
        Checks.checkNotNullParameter(db, "db");
    }
}
