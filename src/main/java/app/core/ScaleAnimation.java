package app.core;

import kotlin.jvm.functions.Function1;

/** The draw block that a draw cache scope built last. */
public final class ScaleAnimation {
    public Function1 block;
}
