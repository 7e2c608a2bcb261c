package app.core;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the page index it is given into an int state ([kind] 0: the premium dialog's page). */
public final class IndexSetter implements Function1<Object, Unit> {
    private final MutableIntState state;
    private final int kind;

    public IndexSetter(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object index) {
        state.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
