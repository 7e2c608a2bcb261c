/*
 * Continuation that saves the resumed result and calls androidx.compose.foundation.gestures.a.b
 * again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ScrollContinuation(Resumable resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.a.b(null, null, this);
    }
}
