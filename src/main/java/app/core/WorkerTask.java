/*
 * Runnable whose kind field selects one of seven actions, and whose untyped slots owner, first,
 * second and third are cast to whatever that action needs. Kind 0 hands a node, outcome and
 * defaults to a listener, and kinds 2 and 3 hand them to a dispatcher. Kind 1 closes a menu and
 * may run a submenu entry, kind 4 runs a transaction block on a blocking coroutine, and kind 5
 * delivers to one registered listener. Any other kind saves a worker's progress in the work
 * database.
 */
package app.core;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

import java.util.Objects;
import java.util.UUID;

public final class WorkerTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;

    /**
     * Fixes kind 4; the four arguments land in the slots that case 4 reads.
     */
    public WorkerTask(ContextSource first, PendingContinuation second, DatabaseProvider third, TransactionBlock owner) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
    }

    /**
     * The arguments must match the types run() casts to for the given kind, or run() throws
     * ClassCastException.
     */
    public WorkerTask(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Listener7) this.owner).handle((Node) this.first, (DispatchOutcome) this.second, (ParserDefaults) this.third);
                return;
            case 1:
                MenuHolder menuHolder = (MenuHolder) this.first;
                // The presenter's closingImmediately flag is set only around the menu close and is
                // cleared right after it.
                if (menuHolder != null) {
                    TaskParams taskParams = (TaskParams) this.owner;
                    ((Presenter) taskParams.presenter).closingImmediately = true;
                    menuHolder.menu.close(false);
                    ((Presenter) taskParams.presenter).closingImmediately = false;
                }
                MenuEntry menuEntry = (MenuEntry) this.second;
                // The entry's action runs, with flag 4, only for an enabled entry that has a
                // submenu.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((SubMenuImpl) this.third).performItemAction(menuEntry, null, 4);
                    return;
                }
                return;
            case 2:
                ((DispatchHolder) this.owner).dispatcher.dispatch((Node) this.first, (DispatchOutcome) this.second, (ParserDefaults) this.third);
                return;
            case 3:
                Processor processor = (Processor) this.owner;
                // Marks the processor active before dispatching, which kind 2 does not do.
                processor.active = true;
                processor.dispatcher.dispatch((Node) this.first, (DispatchOutcome) this.second, (ParserDefaults) this.third);
                return;
            case 4:
                PendingContinuation continuation = (PendingContinuation) this.second;
                try {
                    // Runs the transaction block on a blocking, interruptible coroutine in the
                    // source context plus DEFAULT; any throwable cancels the continuation instead
                    // of escaping run().
                    AssetReader.runBlockingInterruptible(((ContextSource) this.first).plus(ContextElements.DEFAULT), new ThreadLocalCoroutine((DatabaseProvider) this.third, continuation, (TransactionBlock) this.owner, null));
                    return;
                } catch (Throwable th) {
                    continuation.cancel(th);
                    return;
                }
            case 5:
                // Delivery and cleanup happen under the registry's lock, and the value is
                // delivered only while the delivery status is 0.
                synchronized ((ListenerRegistry) this.owner) {
                    if (((DeliveryState) this.first).status == 0) {
                        try {
                            ((RegisteredListener) this.second).deliver(this.third);
                        } finally {
                            ((ListenerRegistry) this.owner).listeners.remove((RegisteredListener) this.second);
                            // The listener is removed even if delivery throws; removing the last
                            // one shuts down the registry's executor and clears that field.
                            if (((ListenerRegistry) this.owner).listeners.isEmpty()) {
                                ((ListenerRegistry) this.owner).executor.shutdown();
                                ((ListenerRegistry) this.owner).executor = null;
                            }
                        }
                    }
                }
                return;
            default:
                // Here first is the work id, second the progress Data, third the future to
                // complete and owner the progress updater.
                ResultFuture result = (ResultFuture) this.third;
                UUID id = (UUID) this.first;
                String uuid = id.toString();
                WorkLog log = WorkLog.get();
                String tag = ProgressUpdater.TAG;
                id.toString();
                Data data = (Data) this.second;
                Objects.toString(data);
                log.debug();
                ProgressUpdater updater = (ProgressUpdater) this.owner;
                RoomDb provider = new RoomDb(updater.workDatabase);
                RoomDb workDatabase = new RoomDb(updater.workDatabase);
                provider.beginTransaction();
                try {
                    WorkSpecRecord workSpec = workDatabase.workSpecDao().getWorkSpec(uuid);
                    // Per the message, a missing work spec means the worker already signalled
                    // completion; the exception is caught below and fails the future.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // A state of 2 marks a running work spec.
                    if (workSpec.state == 2) {
                        // The progress row is written in its own transaction on the progress DAO's
                        // database, and that transaction is ended on both success and failure.
                        WorkProgress progress = new WorkProgress(uuid, data);
                        ProgressDao progressDao = workDatabase.workProgressDao();
                        RoomDb database = new RoomDb((WorkDatabase_Impl) progressDao.source);
                        database.checkNotMainThread();
                        database.beginTransaction();
                        try {
                            ((InsertionAdapter) progressDao.adapter).insert(progress);
                            database.markSuccessful();
                            database.endTransaction();
                        } catch (Throwable th2) {
                            database.endTransaction();
                            throw th2;
                        }
                    } else {
                        // A work spec in any other state gets only a warning, yet the future still
                        // completes successfully.
                        WorkLog.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    result.complete(null);
                    workDatabase.markSuccessful();
                } catch (Throwable th3) {
                    // Any failure, a missing work spec included, is logged and handed to the
                    // future, and workDatabase's transaction is ended in finally whatever
                    // happened.
                    WorkLog.get().error(ProgressUpdater.TAG, "Error updating Worker progress", new Throwable[] {th3});
                    result.fail(th3);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
        }
    }

}
