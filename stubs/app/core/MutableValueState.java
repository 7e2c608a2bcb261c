// Stands in for Compose runtime's MutableState under a shrunk name: hands on to a real MutableState.
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** A remembered snapshot state of the calendar (ExitBoardDialogFragment.stateOf): Compose's MutableState. */
public final class MutableValueState implements MutableState<Object>, ColorStateHolder {
    private final MutableState<Object> state;

    public MutableValueState(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
