// Stands in for Compose runtime's StateObject under its shrunk name.
package app.core;

public interface c21 extends androidx.compose.runtime.snapshots.StateObject {
}
