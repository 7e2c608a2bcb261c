// Stands in for kotlin.LazyKt (lazy(initializer), lazy(mode, initializer)) under a shrunk name, and for kotlinx.coroutines'
// catchImpl (o).
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class sG {
    private sG() {
    }

    /** lazy(initializer): synchronized. */
    public static J41 R(Function0<?> initializer) {
        return new J41(LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer). */
    public static J41 Q(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new J41(LazyKt.lazy(mode, initializer));
    }

    /** lazy(mode, initializer) with the mode under its shrunk name. */
    public static J41 Q(Oi0 mode, Function0<?> initializer) {
        return Q(mode.mode, initializer);
    }

    /** catch's collection of upstream into collector: the failure of upstream, or null (FlowShrunkNames.catchUpstream). */
    @SuppressWarnings("unchecked")
    public static Object o(kV upstream, mV collector, Object completion) {
        // completion is typed Object so that Kotlin callers can call this as a plain function.
        return FlowShrunkNamesKt.catchUpstream(upstream, collector, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
