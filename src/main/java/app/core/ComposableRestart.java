/*
 * Acts as the restart lambda Compose stores for a composable, holding the arguments of its last
 * composition so that a recomposition replays the same call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a premium composable with the arguments of its last composition; id 2 is
 * PremiumScreens.PremiumDialog(source = second, dismiss = first).
 */
public final class ComposableRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int id;
    private final Object first;
    private final Object second;

    public ComposableRestart(int changed, int id, Object first, Object second) {
        this.changed = changed;
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (id == 2) {
            // The changed flags are recombined with bit 1 set, the standard Compose marker for a
            // forced recomposition.
            PremiumScreens.PremiumDialog((String) second, (Action2) first, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // Any id but 2 fails at once.
            throw new IllegalStateException("Unknown restart " + id);
        }
        return Unit.INSTANCE;
    }
}
