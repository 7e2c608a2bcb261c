// constraintlayout-core's WidgetGroup.MeasureResult, one per measured widget of a WidgetChain (the name MeasureResult
// is Compose's measure result in the other files).
package app.core;

public final class WidgetMeasure {
}
