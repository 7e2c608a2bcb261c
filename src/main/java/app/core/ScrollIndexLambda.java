/*
 * Computes an int from a DA0 state on demand: tag 0 returns a stored or derived index, and any
 * other tag resolves a target index and returns state.i of it.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.DA0;
import app.core.HA0;

public final class ScrollIndexLambda extends Lambda implements Function0 {
    public final int tag;

    public final DA0 state;

    public ScrollIndexLambda(final DA0 state, final int tag) {
        super(0);
        this.tag = tag;
        this.state = state;

    }

    @Override
    public final Object invoke() {

        if (this.tag != 0) {
            final DA0 state = this.state;
            final int target;
            if (!state.j.a()) {
                target = state.j();
            } else {
                final ParcelableSnapshotMutableIntState scrollTarget = state.r;
                // A value of -1 in r falls through to the float test. Example: m() = 100 and W
                // giving 80 make the bound min(80, 50) / 100 = 0.5, so a float of -0.6 passes and
                // yields d or d + 1.
                target = scrollTarget.getIntValue() != -1 ? scrollTarget.getIntValue()
                        : Math.abs(((ParcelableSnapshotMutableFloatState) state.c.e).getFloatValue())
                        >= Math.abs(Math.min(state.p.W(HA0.a), state.m() / 2.0F) / state.m())
                        ? ((Boolean) state.E.getValue()).booleanValue() ? state.d + 1 : state.d
                        : state.j();
            }
            return state.i(target);
        }

        final DA0 state = this.state;
        return state.j.a() ? state.s.getIntValue() : state.j();
    }
}
