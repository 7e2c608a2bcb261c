/*
 * A continuation frame for a suspending call of the outer owner. When resumed it stores the
 * result, sets the sign bit of stateFlags while keeping the lower bits, and calls back into the
 * owner's resume with itself. The owner's resume therefore receives the stored result and flags.
 */
package app.core;

public final class SuspendResumeState extends ContinuationBase {
    public Object result;
    public final ResumeOwner outer;
    public SuspendStateMachine owner;
    public int stateFlags;
    public Object value;

    public SuspendResumeState(ResumeOwner suspendStateMachine, Resumable resumable) {
        super(resumable);
        this.outer = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }
}
