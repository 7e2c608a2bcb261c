// Compose ui's FocusEventModifierNode under the name the handwriting node (TextFieldLayoutNode) gives it.
package app.core;

public interface DrawModifier {
    void onFocusChanged(androidx.compose.ui.focus.FocusState focusState);
}
