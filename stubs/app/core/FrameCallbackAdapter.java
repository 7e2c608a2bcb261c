// Stands in for androidx's frame-callback wrapper of a Runnable under another name (see FrameCallbackRunnable).
package app.core;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;
    public final int kind;

    public FrameCallbackAdapter(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
