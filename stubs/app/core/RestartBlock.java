// A lowered Compose restart lambda under a shrunk name (owner, changed flags, kind, argument): recomposing the scope
// calls the owner's composable again with the same argument. Kind 8 is ComposableSlotList.Content (foundation's
// context menu scope's Content(colors)).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    private final Object owner;
    private final int changed;
    private final int kind;
    private final Object argument;

    public RestartBlock(Object owner, int changed, int kind, Object argument) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 8) {
            throw new IllegalStateException("RestartBlock kind " + kind);
        }
        ((ComposableSlotList) owner).Content((ContextMenuColors) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
