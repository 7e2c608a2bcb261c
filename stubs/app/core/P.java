// The restart lambda of a lowered composable under its shrunk name: kind 6 reruns VisibilityState.content (the
// lowered InfiniteTransition.run) with the same change flags, forced.
package app.core;

import kotlin.jvm.functions.Function2;

public final class P implements Function2 {
    public final int changed;
    public final int kind;
    public final Object target;

    public P(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind != 6) {
            throw new IllegalStateException("No restart lambda of kind " + kind);
        }
        ((VisibilityState) target).content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), (bx) composer);
        return kotlin.Unit.INSTANCE;
    }
}
