// Compose ui's Modifier under a shrunk name: a Modifier, so values of this type go wherever a Modifier does.
package app.core;

public interface Style extends androidx.compose.ui.Modifier {
}
