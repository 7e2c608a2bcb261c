/*
 * Holds the five arguments of one TintedImage composition and, when Compose invokes it with a
 * composer, calls TintedImage again with them, so the image can be redrawn without its caller.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PainterTintKt.TintedImage with the arguments of its last composition. */
public final class TintedImageRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector painter;
    private final String description;
    private final Modifier style;
    private final long tint;
    private final int changed;

    public TintedImageRestart(ImageVector painter, String description, Modifier style, long tint, int changed) {
        this.painter = painter;
        this.description = description;
        this.style = style;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 into changed marks this call as a forced recomposition, so TintedImage does not
        // skip it on unchanged arguments; the Integer argument is not read.
        PainterTintKt.TintedImage(painter, description, style, tint, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
