// Stands in for kotlin.LazyThreadSafetyMode under a shrunk name (FunctionCaller's lazy values); sG.Q hands it on.
package app.core;

import kotlin.LazyThreadSafetyMode;

public final class Oi0 {
    public static final Oi0 PUBLICATION = new Oi0(LazyThreadSafetyMode.PUBLICATION);

    public final LazyThreadSafetyMode mode;

    public Oi0(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
