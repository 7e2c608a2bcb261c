/*
 * Packs the arguments of one of three composable calls into a two-argument function object, and
 * invoke then runs that call with the composer it receives. Each constructor fixes tag, which
 * picks the target function and the order in which the stored fields are passed. The stored
 * changedFlags, with its lowest bit set, goes to v90.r0; the changed value handed to invoke is
 * unboxed but not used.
 */
package app.core;

import app.core.AP;
import app.core.Cb1;
import app.core.MF;
import app.core.Mc1;
import app.core.RZ;
import app.core.Td1;
import app.core.f5;
import app.core.ls0;
import app.core.mU;
import app.core.pR;
import app.core.ub1;
import app.core.v90;
import app.core.vw;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * first to fourth are typed Object because what they hold depends on tag; each branch of
     * invoke casts them back to the types its constructor stored.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final vw modifier;

    public final int changedFlags;

    /**
     * Set only by the constructors to 0, 1 or 2; invoke handles 0 in its default branch.
     */
    public final int tag;

    public ComposableLambda(final Mc1 factory,
            final RZ initialPosition,
            final AP dragInteractionSource,
            final pR animationProgress, final vw modifier,
            final int changedFlags) {
        super(2);
        this.tag = 0;
        this.first = factory;
        // The cast requires initialPosition to be a Lambda at runtime, or a ClassCastException is
        // thrown here; invoke casts it back to RZ.
        this.second = (Lambda) initialPosition;
        this.third = dragInteractionSource;
        this.fourth = animationProgress;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposableLambda(final ub1 overscrollEffect,
            final vw modifier,
            final Cb1 fillMaxSize, final ls0 size,
            final vw content,
            final int changedFlags) {
        super(2);
        this.tag = 1;
        this.first = overscrollEffect;
        this.modifier = modifier;
        this.second = fillMaxSize;
        this.third = size;
        this.fourth = content;
        this.changedFlags = changedFlags;
    }


    public ComposableLambda(final Mc1 requested,
            final ls0 field,
            final Td1 intrinsicSize,
            final f5 content,
            final vw modifier,
            final int changedFlags) {
        super(2);
        this.tag = 2;
        this.first = requested;
        this.second = field;
        this.third = intrinsicSize;
        this.fourth = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {

        switch (this.tag) {
            case 1: {
                // The unboxing on the next line throws ClassCastException if changedValue is not a
                // Number.
                final Composer it = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // Tag 1 passes modifier second and fourth fifth, following MF.b's parameters
                // rather than field order; changedFlags | 1 sets bit 0, so 6 becomes 7 and 7 stays
                // 7.
                MF.b(
                        (ub1) this.first,
                        (vw) this.modifier,
                        (Cb1) this.second,
                        (ls0) this.third,
                        (vw) this.fourth,
                        it,
                        v90.r0(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer it = (Composer) composerValue;
                ((Number) changedValue).intValue();
                mU.f(
                        (Mc1) this.first,
                        (ls0) this.second,
                        (Td1) this.third,
                        (f5) this.fourth,
                        (vw) this.modifier,
                        it,
                        v90.r0(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            // Tag 0, the first constructor's layout, with second cast back through Lambda to RZ.
            default: {
                final Composer it = (Composer) composerValue;
                ((Number) changedValue).intValue();
                androidx.compose.animation.a.e(
                        (Mc1) this.first,
                        (RZ) (Lambda) this.second,
                        (AP) this.third,
                        (pR) this.fourth,
                        (vw) this.modifier,
                        it,
                        v90.r0(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
        }

    }

}
