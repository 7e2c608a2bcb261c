// Stands in for the library's lambda that runs a Runnable as a Choreographer frame callback.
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
