// Stands in for the callable descriptor an ExtensionReceiver is the receiver of (kotlin-reflect) under a shrunk name.
package app.core;

public interface yG extends to {
}
