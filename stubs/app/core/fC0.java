// The state frame (a ContinuationImpl) of FrameAwaiter.kt's latch-gated wait under its shrunk name: q is the
// label (its sign bit marks a resumed frame), o the result it was resumed with, b and n the clock and the frame
// block kept across the suspension.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class fC0 extends PA {
    /** The block passed on a resume: the frame reads its own block back from n (or, past the wait, none). */
    private static final Function1<Object, Object> RESUMED = value -> value;

    private final FrameAwaiter owner;
    public int q;
    public Object o;
    public FrameAwaiter b;
    public Function1 n;

    @SuppressWarnings("unchecked")
    public fC0(FrameAwaiter owner, PA completion) {
        super((Continuation<Object>) (Continuation<?>) completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.o = result;
        this.q |= Integer.MIN_VALUE;
        return owner.v(RESUMED, this);
    }
}
