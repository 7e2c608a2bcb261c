// Compose ui's MeasureResult as a layout node's measure returns it (no member of it is called).
package app.core;

public interface MeasureOutcome {
}
