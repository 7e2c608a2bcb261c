/*
 * Transition listener that, when d fires, hands each non-null stored object with its list and null
 * to owner.s. When b fires, it passes itself to the transition's y method.
 */
package app.core;

import java.util.ArrayList;

import app.core.Lc1;
import app.core.Qc1;
import app.core.zZ;

public final class TransitionCleanupListener extends Qc1 {
    public final Object first;
    public final ArrayList firstList;
    public final zZ owner;
    public final Object second;
    public final ArrayList secondList;

    public TransitionCleanupListener(zZ owner, Object first, ArrayList firstList, Object second, ArrayList secondList) {
        this.owner = owner;
        this.first = first;
        this.firstList = firstList;
        this.second = second;
        this.secondList = secondList;
    }

    @Override
    public final void b(Lc1 visitor) {
        visitor.y(this);
    }

    @Override
    public final void d(Lc1 visitor) {
        Object first = this.first;
        // The two objects are checked separately, so either one can be absent without skipping the
        // other.
        if (first != null) {
            this.owner.s(first, this.firstList, null);
        }
        Object second = this.second;
        if (second != null) {
            this.owner.s(second, this.secondList, null);
        }
    }
}
