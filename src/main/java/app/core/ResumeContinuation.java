/*
 * A continuation that stores the value it resumes with, marks label, and hands itself back to
 * CoroutineDispatcher2.execute, reporting suspension to its caller.
 */
package app.core;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public ResumeContinuation(Resumable resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption before re-entering it
        label |= Integer.MIN_VALUE;
        CoroutineDispatcher2.execute(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
