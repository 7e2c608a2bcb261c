// Kotlin's SuspendLambda under another name: the base of the lowered suspend lambdas (see k41).
package app.core;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends k41 {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A suspend function's frame (Kotlin's ContinuationImpl), which takes only its caller's continuation. */
    public SuspendBlock(Continuation<Object> completion) {
        super(1, completion);
    }
}
