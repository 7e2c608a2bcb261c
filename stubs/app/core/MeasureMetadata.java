// Compose ui's Measurable under a shrunk name: measure(constraints) gives the measured Placeable.
package app.core;

public interface MeasureMetadata {
    Placeable measure(long constraints);
}
