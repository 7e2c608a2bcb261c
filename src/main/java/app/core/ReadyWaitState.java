/*
 * Resume state for StateWaiter.waitUntilReady. It holds the resumed value, the label, and the
 * state to carry across a suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import app.core.PA;

public final class ReadyWaitState extends PA {
    public DensityDelegate2 state;
    public Object result;
    public int label;

    public ReadyWaitState(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells waitUntilReady that this is a resume of a suspended call.
        this.label |= Integer.MIN_VALUE;
        return StateWaiter.waitUntilReady(null, this);
    }
}
