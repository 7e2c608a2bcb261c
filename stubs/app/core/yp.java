// kotlinx.coroutines' CancellableContinuationImpl under its shrunk name, with the shrunk members the lowered
// FrameAwaiter.kt calls: s is initCancellability, u invokeOnCancellation, r getResult.
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class yp extends CancellableContinuationImpl<Object> {
    public yp(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public void u(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object r() {
        return getResult();
    }
}
