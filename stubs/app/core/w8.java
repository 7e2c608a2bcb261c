// The dispatch callback of Compose ui's AndroidUiDispatcher under a shrunk name, for FrameDispatcher: posted to the
// handler it drains the queued runnables (and stops the frame callback when no frame callback waits); posted as a
// frame callback it drains them too and then runs the frame callbacks that wait for that frame.
package app.core;

import android.view.Choreographer;

import java.util.ArrayList;

public final class w8 implements Runnable, Choreographer.FrameCallback {
    private final FrameDispatcher dispatcher;

    public w8(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        FrameDispatcher.drainQueue(dispatcher);
        synchronized (dispatcher.lock) {
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.isFrameScheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        dispatcher.handler.removeCallbacks(this);
        FrameDispatcher.drainQueue(dispatcher);
        ArrayList toRun;
        synchronized (dispatcher.lock) {
            if (!dispatcher.isFrameScheduled) {
                return;
            }
            dispatcher.isFrameScheduled = false;
            toRun = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.postedTasks;
            dispatcher.postedTasks = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            ((Choreographer.FrameCallback) toRun.get(i)).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }
}
