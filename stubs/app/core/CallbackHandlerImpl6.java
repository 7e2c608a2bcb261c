// A shrunk lambda class of Compose ui: kind 4 is AndroidTextToolbar's onActionModeDestroy (ActionModeController),
// which forgets the action mode once it is destroyed.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackHandlerImpl6 implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public CallbackHandlerImpl6(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((ActionModeController) target).actionMode = null;
        return Unit.INSTANCE;
    }
}
