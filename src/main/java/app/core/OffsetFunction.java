/*
 * Single-argument function over an rP state whose behavior is selected by kind, reading the enter
 * data (node.D) and exit data (node.E) of target. Kind 0 maps the stored offset, wrapped as F80,
 * through the enter or exit change transform to get a size. Kind 1 computes an alignment-based y80
 * when the node's two alignments differ. Any other kind returns the enter or exit slide offset. In
 * all kinds, state ordinal 0 uses D, ordinal 2 uses E and ordinal 1 keeps the neutral value; any
 * other ordinal throws Rv(9).
 */
package app.core;

import app.core.F80;
import app.core.Jf0;
import app.core.K4;
import kotlin.jvm.functions.Function1;
import app.core.Rv;
import app.core.oZ0;
import app.core.qq;
import app.core.rP;
import app.core.v90;
import app.core.vf0;
import app.core.y80;
import app.core.zP;

public final class OffsetFunction extends vf0 implements Function1 {

    public final int kind;

    public final zP target;

    public final long offset;

    public OffsetFunction(zP node, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.target = node;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long size;
                rP state = (rP) obj;
                zP node = this.target;
                node.getClass();
                int ordinal = state.ordinal();
                long initialSize = this.offset;
                // Ordinal 1, or ordinal 2 with no change or no transform, returns the stored value
                // unchanged.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new Rv(9);
                        }
                        qq change = node.E.a.c;
                        if (change != null) {
                            Function1 transform = change.b;
                            if (transform != null) {
                                size = ((F80) transform.invoke(new F80(initialSize))).a;
                                return new F80(size);
                            }
                        }
                    }
                    size = initialSize;
                    return new F80(size);
                }
                // Ordinal 0 applies the enter change's transform b; without one, the stored value
                // is returned.
                qq change = node.D.a.c;
                if (change != null) {
                    Function1 transform = change.b;
                    if (transform != null) {
                        size = ((F80) transform.invoke(new F80(initialSize))).a;
                        return new F80(size);
                    }
                }
                size = initialSize;
                return new F80(size);
            }
            case 1: {
                rP state = (rP) obj;
                zP node = this.target;
                long result = 0;
                // The result stays 0 unless both node.I and node.I0() are set and v90.j reports
                // them different.
                if (node.I != null && node.I0() != null && !v90.j(node.I, node.I0())) {
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new Rv(9);
                            }
                            qq change = node.E.a.c;
                            if (change != null) {
                                // Only ordinal 2 with an exit change computes: the change maps the
                                // stored value to targetSize. Both alignments then place the
                                // stored size inside targetSize in left-to-right direction, and
                                // y80.b combines the current and initial offsets.
                                long targetSize = ((F80) change.b.invoke(new F80(this.offset))).a;
                                K4 currentAlignment = node.I0();
                                v90.p(currentAlignment);
                                long size = this.offset;
                                Jf0 direction = Jf0.Ltr;
                                long currentOffset = currentAlignment.a(size, targetSize, direction);
                                K4 initialAlignment = node.I;
                                v90.p(initialAlignment);
                                long initialOffset = initialAlignment.a(this.offset, targetSize, direction);
                                result = y80.b(currentOffset, initialOffset);
                            }
                        }
                    }
                    return new y80(result);
                }
                return new y80(result);
            }
            default: {
                rP state = (rP) obj;
                zP node = this.target;
                oZ0 enterSlide = node.D.a.b;
                long size = this.offset;
                long result = 0;
                // Both slide offsets are computed before the state is examined. A missing slide
                // counts as 0, so ordinal 1 and absent slides both give 0.
                long enterOffset = enterSlide != null ? ((y80) ((Function1) enterSlide.a).invoke(new F80(size))).a : 0;
                oZ0 exitSlide = node.E.a.b;
                long exitOffset = exitSlide != null ? ((y80) ((Function1) exitSlide.a).invoke(new F80(size))).a : 0;
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new Rv(9);
                        }
                        result = exitOffset;
                    }
                } else {
                    result = enterOffset;
                }
                return new y80(result);
            }
        }
    }
}
