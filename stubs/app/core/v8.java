// The per-thread context of Compose ui's AndroidUiDispatcher (its Companion's currentThread) under a shrunk name, for
// FrameDispatcher: the thread's dispatcher on its looper plus that dispatcher's frame clock.
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class v8 extends ThreadLocal<Object> {
    /** The case of the shared class (0: this thread-local). */
    public final int kind;

    public v8(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance(), new Handler(looper));
        return dispatcher.plus(dispatcher.frameCallback);
    }
}
