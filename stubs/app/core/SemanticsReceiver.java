// Compose ui's SemanticsPropertyReceiver under a shrunk name.
package app.core;

public interface SemanticsReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
