/*
 * Queue-backed stream subscriber that runs its emission loop on a worker instead of the calling
 * thread. Upstream values are offered to queue in c, and c, h, onComplete and onError all end in
 * drain. drain schedules this Runnable on worker only when the inherited counter moves from zero.
 * run then picks runBackfill if f granted fusion, runSync if sourceMode is 1, or runAsync
 * otherwise; subclasses supply these loops and call checkTerminated to stop. The signal methods
 * write done, cancelled and error, and the loops read them.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

import app.core.Gq;
import app.core.IW;
import app.core.Sh;
import app.core.Wr0;
import app.core.fl;
import app.core.jT0;
import app.core.nY0;
import app.core.x31;
import app.core.z31;

public abstract class BaseSubscriber extends Sh implements IW, Runnable {
    public final jT0 worker;

    public final int prefetch;
    public long emitted;
    public final int limit;
    public volatile boolean done;
    public volatile boolean cancelled;
    public final AtomicLong requestedCount = new AtomicLong();
    public Throwable error;
    public nY0 queue;
    public x31 upstream;
    public int sourceMode;
    public boolean outputFused;

    public BaseSubscriber(jT0 worker, int prefetch) {
        this.worker = worker;
        this.prefetch = prefetch;
        // limit is three quarters of prefetch, rounded up: prefetch 128 gives 128 - 32 = 96, and
        // prefetch 5 gives 5 - 1 = 4.
        this.limit = prefetch - (prefetch >> 2);
    }

    /**
     * Cancellation wins and only empties the queue. An error is delivered once done is set, even
     * if items are still queued. Completion needs both done and an empty queue; each terminal path
     * also calls worker.b().
     */
    public final boolean checkTerminated(boolean d, boolean empty, IW actual) {
        if (cancelled) {
            clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                clear();
                actual.onError(e);
                worker.b();
                return true;
            } else if (empty) {
                actual.onComplete();
                worker.b();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c(Object t) {
        if (done) {
            return;
        }

        // In mode 2 nothing is queued here; drain is still triggered so the loop can pull from
        // queue itself.
        if (sourceMode != 2) {
            if (!queue.offer(t)) {
                upstream.cancel();
                error = new Wr0("Queue is full?!");
                done = true;
            }
        }
        drain();
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            worker.b();

            // The queue is emptied here only if no drain pass is running; otherwise the running
            // pass sees cancelled and clears it through checkTerminated.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final int f(int mode) {
        // A fusion request that includes mode 2 is answered with mode 2; any other gets 0.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void h(long n) {
        // A request that z31.c accepts is added to requestedCount through Gq.l, then a drain is
        // scheduled.
        if (z31.c(n)) {
            Gq.l(requestedCount, n);
            drain();
        }
    }

    public abstract void runBackfill();

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    public abstract void runSync();

    public final void drain() {
        // The counter acts as work-in-progress: only the first caller schedules the worker, and
        // later calls just raise the count for the running pass to see.
        if (getAndIncrement() != 0) {
            return;
        }

        worker.c(this);
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A second error after termination goes to fl.I rather than the downstream subscriber.
        if (done) {
            fl.I(t);
            return;
        }

        error = t;
        done = true;
        drain();
    }

    @Override
    public final void run() {
        if (outputFused) {
            runBackfill();
            return;
        }
        if (sourceMode == 1) {
            runSync();
        } else {
            runAsync();
        }
    }

    public abstract void runAsync();
}
