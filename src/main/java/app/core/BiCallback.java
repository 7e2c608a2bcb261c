package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two arguments (Kotlin's Function2, raw, as the lowered classes that implement it). It is also an
 * Action2, the type the calendar keeps its callbacks under; run with no arguments it has nothing to act on.
 */
public interface BiCallback extends Function2, Action2 {
    @Override
    default Object invoke() {
        throw new UnsupportedOperationException("a two-argument callback runs with its two arguments");
    }
}
