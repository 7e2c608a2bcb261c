package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PainterTintKt.TintedPainterImage with the arguments of its last composition. */
public final class TintedPainterImageRestart implements Function2<Composer, Integer, Unit> {
    private final Painter painter;
    private final String description;
    private final Modifier style;
    private final long tint;
    private final int changed;
    private final int defaults;

    public TintedPainterImageRestart(Painter painter, String description, Modifier style, long tint, int changed, int defaults) {
        this.painter = painter;
        this.description = description;
        this.style = style;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PainterTintKt.TintedPainterImage(painter, description, style, tint, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
