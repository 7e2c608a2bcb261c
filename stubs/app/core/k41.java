// Kotlin's SuspendLambda under its shrunk name: the base of the lowered suspend lambdas. Kotlin code
// can't extend the stdlib's (internal) SuspendLambda, so this runs the same state machine: invoke
// creates a fresh copy and runs invokeSuspend, and each resume runs it again until it completes.
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class k41 implements Continuation<Object> {
    private final int arity;
    private final Continuation<Object> completion;

    public k41(int arity, Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return arity;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }

    public abstract Continuation<Object> create(Object value, Continuation<? super Object> completion);

    public abstract Object invokeSuspend(Object result);
}
