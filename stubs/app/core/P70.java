// The launched effect of the lowered InfiniteTransition.run (VisibilityState.content) under its shrunk name: the
// suspend block (scope, continuation) that runs the transition's frame loop (VisibilityLoop.run).
package app.core;

import kotlin.coroutines.Continuation;

public final class P70 implements c00 {
    public final It0 toolingOverride;
    public final VisibilityState transition;

    public P70(It0 toolingOverride, VisibilityState transition, Object completion) {
        this.toolingOverride = toolingOverride;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return VisibilityLoop.run(toolingOverride, transition, (Continuation) continuation);
    }
}
