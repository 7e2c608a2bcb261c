/*
 * Carries a suspended call of Retrier.retry. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls retry again with false and this same object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Retrier owner;
    public RetryState state;
    public boolean flag;
    public Object result;
    public int label;
    public final Retrier delegate;

    public RetryContinuation(Retrier delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.retry(false, this);
    }
}
