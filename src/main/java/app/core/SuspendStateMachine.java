/*
 * Holds the state of a suspending call on SuspendOwner: resume label, last result and frame
 * references; on resume it stores the result and passes itself back to continueWith.
 */
package app.core;

public final class SuspendStateMachine extends ContinuationFrame {
    public SuspendOwner frame;
    public SuspendFrame ownerRef;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendStateMachine(SuspendOwner owner, SuspendContinuation uCont) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit, so label turns negative while its lower 31
        // bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.continueWith(null, null, this);
    }
}
