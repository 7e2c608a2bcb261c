// Stands in for the bounds a render layer (Compose ui's OwnedLayer) maps (its MutableRect) (no member of it is called).
package app.core;

public interface MeasureInput {
}
