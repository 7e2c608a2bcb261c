/*
 * Writes one of two strings into a shared MutableState when invoked, chosen by the mode given at
 * construction.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ModeSetterAction implements Action2 {
    public final MutableState stateHolder;
    public final int mode; // 0 and 1 write "delay", any other value writes "delete"

    public ModeSetterAction(MutableState stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 produce the same write, and mode 2 produces the same write as every other
        // value. For example, mode 5 falls to default and writes "delete".
        switch (this.mode) {
            case 0:
                stateHolder.setValue("delay");
                return Unit.INSTANCE;
            case 1:
                stateHolder.setValue("delay");
                return Unit.INSTANCE;
            case 2:
                stateHolder.setValue("delete");
                return Unit.INSTANCE;
            default:
                stateHolder.setValue("delete");
                return Unit.INSTANCE;
        }
    }
}
