// constraintlayout-core's WidgetGroup.MeasureResult, one per measured widget of a WidgetChain (the name MeasureResult
// is Compose's measure result in the other files): the widget and its solved edges.
package app.core;

import java.lang.ref.WeakReference;

public final class WidgetMeasure {
    public WeakReference<ChainWidget> widget;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int baseline;
}
