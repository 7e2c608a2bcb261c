// Compose ui's Modifier under another name.
package app.core;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
