package app.core;

import pixie.clear.todo.sync.AutoSyncWorker;

public final class WorkerContinuation extends PA {
    public Object result;
    public int label;
    public final AutoSyncWorker worker;

    public WorkerContinuation(AutoSyncWorker autoSyncWorker, PA continuation) {
        super(continuation);
        this.worker = autoSyncWorker;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // The result is stored before doWork is re-entered with this same continuation.
        this.result = result;
        // Sets the high bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
