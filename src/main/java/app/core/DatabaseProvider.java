package app.core;

import pixie.clear.todo.data.BoardDatabase;

/** The boards' Room database with Room's access checks (ActionDispatcher case 25). */
public final class DatabaseProvider {
    private final BoardDatabase database;

    public DatabaseProvider(BoardDatabase database) {
        this.database = database;
    }

    /** Room's check that the database is not used on the main thread. */
    public void checkAccessThread() {
        database.assertNotMainThread();
    }

    /** Room's check that no suspending transaction is open on this thread. */
    public void checkTransactionState() {
        database.assertNotSuspendingTransaction();
    }

    /** Room's thread-local of the suspending transaction's id. */
    public ThreadLocal<Integer> getTransactionThreadLocal() {
        return database.getSuspendingTransactionId();
    }

    public BoardDatabase getDatabase() {
        return database;
    }
}
