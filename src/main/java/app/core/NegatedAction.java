/*
 * Zero-argument action whose behaviour depends on its mode. Modes 0 and 1 call a one-argument
 * function with the inverted flag. Mode 2, used by the first constructor, runs a wrapped action
 * only when the flag is true.
 */
package app.core;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegatedAction extends FunctionBase implements Action2 {

    public final int mode;
    public final Function action;
    public final boolean negate;

    /**
     * Always sets mode 2. The wrapped action must be a FunctionBase, or the cast fails.
     */
    public NegatedAction(boolean z, Action2 action) {
        super(0);
        this.mode = 2;
        this.negate = z;
        this.action = (FunctionBase) action;
    }

    public NegatedAction(Function1 function1, boolean z, int mode) {
        super(0);
        this.mode = mode;
        this.action = function1;
        this.negate = z;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Passes the inverted flag, so negate=false calls the function with true.
                Boolean value = !this.negate;
                ((Function1) this.action).invoke(value);
                return Unit.INSTANCE;
            case 1:
                Boolean value2 = !this.negate;
                ((Function1) this.action).invoke(value2);
                return Unit.INSTANCE;
            default:
                // In mode 2 the flag works as a guard rather than as a value passed on.
                if (this.negate) {
                    ((Action2) this.action).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
