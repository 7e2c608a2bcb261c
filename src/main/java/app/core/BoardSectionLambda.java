package app.core;

public final class BoardSectionLambda extends FunctionBase implements Function2 {

    public final PainterTintArgs painterArgs;
    public final String description;
    public final Style style;
    public final long color;
    public final int changed;
    public final int defaults;

    public BoardSectionLambda(PainterTintArgs pain, String str, Style ls, long j, int i, int i2) {
        this.painterArgs = pain;
        this.description = str;
        this.style = ls;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
        super(2);
    }

    /**
     * Renders again with the captured arguments. The incoming value is only unboxed, and the
     * lowest bit is set on the stored flags before they are updated.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = this.changed | 1;
        PainterTintKt.render(this.painterArgs, this.description, this.style, this.color, (Composer) obj, SharedUtils.updateChangedFlags(flags), this.defaults);
        return Unit.INSTANCE;
    }
}
