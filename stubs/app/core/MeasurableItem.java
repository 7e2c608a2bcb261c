// Compose ui's Measurable as a layout node measures it: measure(constraints) gives the placeable.
package app.core;

public interface MeasurableItem {
    PlacedItem measure(long constraints);
}
