// The state frame of AnchoredDragState.settleTo (a suspend function's ContinuationImpl): p its label, n the result
// it resumes with, b the state that state 1 reads back.
package app.core;

import androidx.compose.foundation.MutatePriority;

public final class v5 extends PA {
    private final AnchoredDragState owner;
    public int p;
    public Object n;
    public AnchoredDragState b;

    @SuppressWarnings("unchecked")
    public v5(AnchoredDragState owner, PA completion) {
        super((kotlin.coroutines.Continuation<Object>) (Object) completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        n = result;
        p |= Integer.MIN_VALUE;
        // State 1 reads neither the priority nor the block.
        return owner.settleTo(null, MutatePriority.Default, (anchors, target, continuation) -> kotlin.Unit.INSTANCE, this);
    }
}
