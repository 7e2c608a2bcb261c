/*
 * A single class serving several roles chosen by kind. As a Transformer, it either selects a
 * TaskRecord from the owner's task through a ForegroundKey or wraps that record in a chain of
 * operators. As a Filter, it tests a record's age since its last run against the listener's
 * maxAge, and for kind 2 also tests its version against minVersion.
 */
package app.core;

public final class TaskFilterMapper implements Transformer, Filter {
    public final int kind;
    public final TaskOwner owner;
    public final PurchaseListener listener;

    public TaskFilterMapper(TaskOwner taskOwner, PurchaseListener purchaseListener, int kind) {
        this.kind = kind;
        this.owner = taskOwner;
        this.listener = purchaseListener;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        ForegroundKey foregroundKey = (ForegroundKey) obj;
        switch (i) {
            case 0:
                TaskOwner taskOwner = this.owner;
                // These getClass() calls only dereference the fields, so a null owner or listener
                // throws here before any work is done.
                taskOwner.getClass();
                PurchaseListener purchaseListener = this.listener;
                purchaseListener.getClass();
                TaskRecord taskRecord = foregroundKey.select(taskOwner.task());
                NullCheck.requireNonNull(taskRecord, "The item is null");
                ItemSource itemSource = new ItemSource(taskRecord);
                // Kind 3 sends test down its default branch, where a record passes only while its
                // age is at most maxAge.
                TaskFilterMapper taskFilterMapper = new TaskFilterMapper(taskOwner, purchaseListener, 3);
                ChainedOperator filtered = new ChainedOperator(itemSource, taskFilterMapper, 1);
                ItemSource fallback = new ItemSource(taskOwner.task());
                // Built in order: the record source filtered by kind 3, combined with a second
                // source over the owner's task, then an ActionCall carrying the key and listener.
                // The result is paired with a ChainStep on the owner.
                ChainedOperator withFallback = new ChainedOperator(filtered, fallback, 4);
                ActionCall actionCall = new ActionCall(16, foregroundKey, purchaseListener);
                ChainedOperator chainedOperator = new ChainedOperator(withFallback, actionCall, 3);
                ChainStep chainStep = new ChainStep(taskOwner, 2);
                return new CompositeTask(chainedOperator, chainStep);
            // Every kind other than 0 just returns the record the key selects from the owner's
            // task.
            default:
                TaskOwner taskOwner2 = this.owner;
                taskOwner2.getClass();
                this.listener.getClass();
                return foregroundKey.select(taskOwner2.task());
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        TaskRecord taskRecord = (TaskRecord) obj;
        switch (i) {
            case 2:
                this.owner.clock.getClass();
                // Age in milliseconds since the last run, for example now 10000 and lastRun 4000
                // give 6000.
                long age = System.currentTimeMillis() - taskRecord.lastRun();
                PurchaseListener purchaseListener = this.listener;
                // Kind 2 passes records that are stale: older than maxAge, or with a version below
                // minVersion.
                return age > purchaseListener.maxAge || taskRecord.version() < purchaseListener.minVersion;
            default:
                this.owner.clock.getClass();
                // Every other kind rejects records older than maxAge, so with maxAge 5000 an age
                // of 6000 fails and an age of 5000 passes.
                if (System.currentTimeMillis() - taskRecord.lastRun() > this.listener.maxAge) {
                    return false;
                }
                return true;
        }
    }
}
