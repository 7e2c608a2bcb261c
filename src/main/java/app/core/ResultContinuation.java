/*
 * Continuation for FloatAnimations.animate that keeps its working state in fields; invokeSuspend
 * stores the resumed result, sets the sign bit of suspendFlags and calls animate again with
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    
	public float scale;
    public Object result;
    public FloatHolder flowState;
    public PendingResult collector;
    public int suspendFlags;
    
	public ResultContinuation(final Resumable completion) {
        super(completion);
    }
    
    @Override
	public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return FloatAnimations.animate(null, 0.0f, null, null, null, this);
    }
}
