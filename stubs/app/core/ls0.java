// Compose ui's Modifier under a shrunk name (ComposableLambda's casts): a Modifier.
package app.core;

public interface ls0 extends androidx.compose.ui.Modifier {
}
