// Stands in for kotlin.LazyKt (lazy(initializer), lazy(mode, initializer)) under a shrunk name.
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
}
