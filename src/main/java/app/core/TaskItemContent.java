/*
 * Deferred composable call that stores every argument of y81.c and, when invoked with a composer,
 * replays that call with the stored values. Only the composer argument of invoke is used.
 */
package app.core;

public final class TaskItemContent extends FunctionBase implements c00 {
    public final AnnotatedText text;
    public final Style style;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final int mode;
    public final boolean selected;
    public final int minValue;
    public final int maxValue;
    public final LO color;
    public final X71 action;
    public final Listener3 listener;
    public final int changedFlags;
    public final int defaultFlags;

    public TaskItemContent(AnnotatedText text, Style style, long valueA, long valueB, long valueC, long valueD, int mode, boolean selected, int minValue, int maxValue, LO color, X71 action, Listener3 listener, int changedFlags, int defaultFlags) {
        super(2);
        this.text = text;
        this.style = style;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.mode = mode;
        this.selected = selected;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.color = color;
        this.action = action;
        this.listener = listener;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bx composer = (bx) obj;
        ((Number) obj2).intValue();
        // changedFlags is ORed with 1 before it goes through v90.r0, so the low bit is always set
        // on the way in; for example, 6 becomes 7.
        int changed = v90.r0(this.changedFlags | 1);
        Listener3 listener = this.listener;
        Style style = this.style;
        LO color = this.color;
        int defaults = this.defaultFlags;
        // Arguments keep the constructor's order, with the composer, the adjusted flags and
        // defaultFlags last.
        y81.c(this.text, style, this.valueA, this.valueB, this.valueC, this.valueD, this.mode, this.selected, this.minValue, this.maxValue, color, this.action, listener, composer, changed, defaults);
        return bg1.a;
    }
}
