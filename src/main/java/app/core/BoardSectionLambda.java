/*
 * Captures the arguments of one TintedPainterImage call so the call can be replayed as a
 * two-argument function of a Composer and a flags number. Each invocation draws the same painter,
 * description, modifier and color.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoardSectionLambda extends FunctionBase implements Function2 {

    public final Painter painterArgs;
    public final String description;
    public final Modifier style;
    public final long color;
    public final int changed;
    public final int defaults;

    public BoardSectionLambda(Painter pain, String str, Modifier ls, long j, int i, int i2) {
        super(2);
        this.painterArgs = pain;
        this.description = str;
        this.style = ls;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming flags number is read but not used. The call passes the captured flags with
        // bit 0 set through updateChangedFlags, and passes the captured defaults mask unchanged.
        int flags = this.changed | 1;
        PainterTintKt.TintedPainterImage(this.painterArgs, this.description, this.style, this.color, (Composer) obj, SharedUtils.updateChangedFlags(flags), this.defaults);
        return Unit.INSTANCE;
    }
}
