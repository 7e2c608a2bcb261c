/*
 * Re-runs ActionBarHelper.render with the content, modifier, scroll flag and width captured at
 * construction, serving as the restart lambda a Composer calls to recompose that call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends FunctionBase implements Function2 {
    public final boolean $canScroll;
    public final Style $modifier;
    public final int $$changed;
    public final int $$default;
    public final CacheValue $content;
    public final float $width;

    public ContentLambda(CacheValue cacheValue, Style style, boolean z, float f, int i, int i2) {
        super(2);
        this.$content = cacheValue;
        this.$modifier = style;
        this.$canScroll = z;
        this.$width = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The stored changed flags get their lowest bit set and pass
        // through updateChangedFlags, while the default flags are passed on unchanged.
        int changed = Intrinsics.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$$default;
        ActionBarHelper.render(this.$content, this.$modifier, this.$canScroll, this.$width, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }

    /** The replay as a restart lambda with an argument calls it (ComposeLambda2): the argument is not used. */
    public final Object invoke(Object argument, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
