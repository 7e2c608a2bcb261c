/*
 * Holds visibility state as snapshot values: isVisible starts true and isEntering starts false,
 * next to a queue created with 16 slots and a startTime of Long.MIN_VALUE. content is composable
 * code that remembers one nullable state holder. While either flag is true, it passes an effect
 * built from that holder and this object to MF.g, keyed on this. It then hands updateScope a P
 * built from i, 6 and this.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class VisibilityState {
    public final Ot0 queue = new Ot0(new N70[16]);
    public final ParcelableSnapshotMutableState isEntering = NJ0.L(Boolean.FALSE, UN.K);
    public long startTime = Long.MIN_VALUE;
    public final ParcelableSnapshotMutableState isVisible = NJ0.L(Boolean.TRUE, UN.K);

    public final void content(int i, bx composer) {
        composer.X(-318043801);
        // The flag is 4 when h(this) is true and 2 otherwise, ORed into i. The body is skipped
        // only when the low two bits equal 2 and B is true; for example, i of 0 with h false gives
        // 2, while h true gives 4, whose low bits are 0.
        if ((((composer.h(this) ? 4 : 2) | i) & 3) != 2 || !composer.B()) {
            Object stored = composer.K();
            Object empty = Ww.a;
            // The holder is created with a null value only when the stored slot holds Ww.a, so
            // later compositions reuse the same holder.
            if (stored == empty) {
                stored = NJ0.L(null, UN.K);
                composer.f0(stored);
            }
            It0 state = (It0) stored;
            if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isEntering.getValue()).booleanValue()) {
                composer.V(1719915818);
                boolean changed = composer.h(this);
                Object effect = composer.K();
                // The P70 effect is rebuilt when h(this) reports a change or when nothing was
                // stored yet; otherwise the stored effect is passed on.
                if (changed || effect == empty) {
                    effect = new P70(state, this, null);
                    composer.f0(effect);
                }
                MF.g(composer, (c00) effect, this);
                composer.p(false);
            } else {
                composer.V(1721436120);
                composer.p(false);
            }
        } else {
            composer.P();
        }
        FK0 scope = composer.t();
        // When t() returns null, nothing is passed to updateScope.
        if (scope != null) {
            scope.updateScope(new P(i, 6, this));
        }
    }
}
