/*
 * Resumes a ResumeBlock call: invokeSuspend records the incoming result and calls the function
 * again with this frame.
 */
package app.core;

public final class SuspendCallContinuation extends ContinuationFrame {
    public final ResumeBlock function;
    public int state;
    public Object result;

    public SuspendCallContinuation(ResumeBlock function, Resumable completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and leaves its lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return function.resumeWith(null, this);
    }
}
