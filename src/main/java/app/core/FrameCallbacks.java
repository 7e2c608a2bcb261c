/*
 * Runs a Runnable on the next Choreographer frame of the calling thread, which must have a Looper.
 */
package app.core;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postOnNextFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(runnable, 0));
    }
}
