/*
 * Worker bound to a pool P90, holding its own task container. The constructor uses the shared
 * S90.e when pool.o.n is set; otherwise it takes a cached R90 from the pool's queue, or creates
 * one and adds it to pool.o. a schedules work on that worker, tracked by the container, until
 * disposal. b disposes the container once and puts the worker back on the queue with a time stamp.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends jT0 {
    public final dx disposable;
    /**
     * Makes b one-shot: only the first caller, even among concurrent ones, disposes the tasks and
     * returns the worker to the pool.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final P90 pool;
    public final R90 worker;

    public PooledWorker(P90 workerPool) {
        R90 threadWorker;
        this.pool = workerPool;
        dx tasks = new dx(0);
        this.disposable = tasks;
        if (workerPool.o.n) {
            threadWorker = S90.e;
        } else {
            // reuse a cached worker, or create one when the cache is empty
            while (true) {
                if (workerPool.n.isEmpty()) {
                    threadWorker = new R90(workerPool.r);
                    workerPool.o.a(threadWorker);
                    break;
                }
                threadWorker = (R90) workerPool.n.poll();
                // poll can still return null if another thread emptied the queue after the isEmpty
                // check, so the loop retries.
                if (threadWorker != null) {
                    break;
                }
            }
        }
        this.worker = threadWorker;
    }

    @Override
    public final hL a(Runnable runnable, TimeUnit timeUnit) {
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        if (this.disposable.n) {
            // Once disposable.n is set, new work is refused and HO.INSTANCE is returned without
            // touching the worker.
            return HO.INSTANCE;
        }
        return this.worker.d(runnable, timeUnit2, this.disposable);
    }

    @Override
    public final void b() {
        if (this.disposed.compareAndSet(false, true)) {
            this.disposable.b();
            P90 workerPool = this.pool;
            workerPool.getClass();
            // The worker's o is set to the current nanoTime plus pool.b before it is queued; for
            // example, nanoTime 1000 and pool.b 500 store 1500.
            long nanoTime = System.nanoTime() + workerPool.b;
            R90 threadWorker = this.worker;
            threadWorker.o = nanoTime;
            workerPool.n.offer(threadWorker);
        }
    }
}
