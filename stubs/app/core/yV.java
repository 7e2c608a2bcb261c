// The state frame of CollectorAdapter.b's kind 0 (catch): n is the label (its sign bit marks a resumption), b the
// result, p and q the adapter and collector kept across the upstream's collection.
package app.core;

import kotlin.coroutines.Continuation;

public final class yV extends PA {
    private final CollectorAdapter owner;
    public Object b;
    public int n;
    public CollectorAdapter p;
    public mV q;

    public yV(CollectorAdapter owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.b = result;
        this.n |= Integer.MIN_VALUE;
        // A resumption reads its collector from q (state 1) or none (state 2), so q stands in for the argument.
        return owner.b(q != null ? q : NO_COLLECTOR, this);
    }

    /** Passed when no collector is kept; a resumption never emits to it. */
    private static final mV NO_COLLECTOR = new mV() {
        @Override
        public Object e(Object value, Continuation<Object> completion) {
            throw new IllegalStateException("no collector kept in the frame");
        }

        @Override
        public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
            throw new IllegalStateException("no collector kept in the frame");
        }
    };
}
