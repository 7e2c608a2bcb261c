package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that does nothing (a badge that only swallows the click meant for its card). */
public final class NoOpAction implements Function0<Unit> {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
