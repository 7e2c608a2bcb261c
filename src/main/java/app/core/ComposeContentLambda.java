/*
 * Two-argument composable lambda whose mode picks one of two bodies. Each body takes a composer as
 * its first argument and an Integer of flags as its second, and calls P instead of emitting
 * anything when the low two flag bits are 2 and B returns true. Mode 0 calls W6.b inside a node
 * built from the modifier and the packed size, or calls it directly with the modifier when the
 * size equals the unspecified marker. Every other mode passes the size, a style and wrapped
 * content to MF.i.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends vf0 implements c00 {
    public final int mode;
    /**
     * Cast to Modifier in mode 0 but to Function2 in every other mode, so the object stored here
     * must match the mode.
     */
    public final Object modifier;
    public final long size;

    public ComposeContentLambda(Object obj, int i, long j) {
        super(2);
        this.mode = i;
        this.size = j;
        this.modifier = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                bx composer = (bx) obj;
                // Low flag bits of 2 together with B returning true mean nothing is emitted; for
                // example flags 6 give 6 & 3 = 2 and skip, while flags 7 give 3 and run the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return bg1.a;
                }
                long packedSize = this.size;
                // 9205357640488583168L marks an unspecified size
                if (packedSize != 9205357640488583168L) {
                    // Each branch starts V with a different key and ends with p(false).
                    composer.V(1828881000);
                    Modifier sized = androidx.compose.foundation.layout.c.i((Modifier) this.modifier, TL.b(packedSize), TL.a(packedSize), 0.0f, 0.0f, 12);
                    MeasurePolicy policy = pl.e(Y30.o, false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.m();
                    Modifier modified = O10.D(composer, sized);
                    Uw.c.getClass();
                    Function0 factory = Tw.b;
                    composer.Z();
                    // When getInserting is true the node is created from factory through l;
                    // otherwise i0 is called instead.
                    if (composer.getInserting()) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    oc1.c(composer, Tw.e, policy);
                    oc1.c(composer, Tw.d, locals);
                    Function2 setter = Tw.f;
                    // The hash setter runs only while inserting or when K returns something other
                    // than the current hash, so an unchanged hash is not written again.
                    if (composer.getInserting() || !v90.j(composer.K(), Integer.valueOf(hashCode))) {
                        unnamed.c.a(hashCode, composer, hashCode, setter);
                    }
                    oc1.c(composer, Tw.c, modified);
                    W6.b(0, 1, composer, null);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V(1829217412);
                    W6.b(0, 0, composer, (Modifier) this.modifier);
                    composer.p(false);
                }
                return bg1.a;
            default:
                bx composer2 = (bx) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    Y81 style = Af1.a(wR.a, composer2);
                    // In this mode the modifier field holds the content: it is wrapped in fV, then
                    // passed to v90.Z with a fixed key, and MF.i receives the result together with
                    // the size, the style and 384.
                    ComposableLambda content = v90.Z(-1771489750, new fV((Function2) this.modifier), composer2);
                    MF.i(this.size, style, content, composer2, 384);
                } else {
                    composer2.P();
                }
                return bg1.a;
        }
    }
}
