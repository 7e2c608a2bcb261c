// Stands in for what a render layer (Compose ui's OwnedLayer) maps bounds into (no member of it is called).
package app.core;

public interface MeasureOutput {
}
