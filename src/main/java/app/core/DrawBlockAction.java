/*
 * Adapts a drawing call to a two-argument function. invoke receives a Composer and a number, then
 * forwards the stored modifier, times, scale and count to StyledDrawer.draw.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DrawBlockAction extends BaseAction implements BinaryFunction {

    public final Modifier style;
    public final long startTime;
    public final float scale;
    public final long endTime;
    public final int count;

    public DrawBlockAction(Modifier style, long startTime, float scale, long endTime, int count, int cnt) {
        super(2);
        this.style = style;
        this.startTime = startTime;
        this.scale = scale;
        this.endTime = endTime;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RuntimeUtils.updateChangedFlags(1);
        StyledDrawer.draw(style, startTime, scale, endTime, count, composer, flags);
        // The Unit singleton is the function's result.
        return UnitValue.INSTANCE;
    }
}
