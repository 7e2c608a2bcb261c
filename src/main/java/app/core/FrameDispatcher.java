/*
 * Runs submitted Runnables in order on a Handler, batching them through a lock-guarded queue. S
 * appends to the queue; when no drain is pending, it posts frameRunnable to the Handler and, if no
 * frame callback is pending, to the Choreographer as well. drainQueue then runs queued tasks until
 * the queue stays empty and clears isHandlerScheduled under the lock, which lets the next
 * submission post again.
 */
package app.core;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends KB {
    public static final J41 lazyInstance = sG.R(c3.x);
    public static final v8 instanceHolder = new v8(0);
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final Qc queue;
    public final w8 frameRunnable;
    public final z8 frameCallback;
    public ArrayList frameCallbacks;
    public boolean isFrameScheduled;
    public boolean isHandlerScheduled;
    public ArrayList postedTasks;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new Qc();
        this.frameCallbacks = new ArrayList();
        this.postedTasks = new ArrayList();
        this.frameRunnable = new w8(this);
        this.frameCallback = new z8(choreographer, this);
    }

    /**
     * Each task runs outside the lock, so a running task can submit more work without blocking.
     * The final check under the lock catches a task queued after the last poll while
     * isHandlerScheduled was still true, so that task is run instead of left waiting.
     */
    public static final void drainQueue(FrameDispatcher frameDispatcher) {
        boolean hasMore;
        do {
            Runnable first;
            synchronized (frameDispatcher.lock) {
                Qc queue = frameDispatcher.queue;
                first = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (first != null) {
                first.run();
                synchronized (frameDispatcher.lock) {
                    Qc queue = frameDispatcher.queue;
                    first = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            synchronized (frameDispatcher.lock) {
                if (frameDispatcher.queue.isEmpty()) {
                    hasMore = false;
                    frameDispatcher.isHandlerScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    @Override // app.core.KB
    public final void S(IB context, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Only the first submission after a drain posts work; later ones just join the queue,
            // so many submissions share a single post.
            if (!this.isHandlerScheduled) {
                this.isHandlerScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }
}
