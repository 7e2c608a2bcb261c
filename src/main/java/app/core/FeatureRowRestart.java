/*
 * A restart block for PremiumScreens.FeatureRow: it keeps the feature and changed flags given at
 * construction and, each time the runtime invokes it with a composer, calls FeatureRow again with
 * them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PremiumScreens.FeatureRow with the arguments of its last composition. */
public final class FeatureRowRestart implements Function2<Composer, Integer, Unit> {
    private final String feature;
    private final int changed;
    private final int kind;

    public FeatureRowRestart(String feature, int changed, int kind) {
        this.feature = feature;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORs the lowest bit into the kept flags and passes them through updateChangedFlags; the
        // Integer argument is ignored.
        PremiumScreens.FeatureRow(feature, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
