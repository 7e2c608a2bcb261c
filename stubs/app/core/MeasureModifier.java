// Compose ui's LayoutModifierNode under a shrunk name: measure(scope, measurable, constraints).
package app.core;

public interface MeasureModifier {
    MeasureResult measure(LayoutDirectionProvider scope, MeasureMetadata measurable, long constraints);
}
