// WorkManager's WorkProgressDao_Impl as WorkerTask reads it: source is its database, adapter its insertion adapter
// (private fields __db and __insertionAdapterOfWorkProgress).
package app.core;

public final class ProgressDao {
    public final Object source;
    public final InsertionAdapter adapter;

    public ProgressDao(Object dao) {
        this.source = PrivateFields.get(dao, dao.getClass(), "__db");
        this.adapter = new InsertionAdapter(PrivateFields.get(dao, dao.getClass(), "__insertionAdapterOfWorkProgress"));
    }
}
