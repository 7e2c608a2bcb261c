// Stands in for Compose's State under its shrunk name: a read-only snapshot state holder is the served library's State.
package app.core;

public interface ColorStateHolder extends androidx.compose.runtime.State<Object> {
}
