// Compose ui's PointerInputModifierNode as the handwriting node (TextFieldLayoutNode) implements it: each pointer
// event (StateSnapshot) with its pass and the packed bounds, and the cancel of pointer input.
package app.core;

public interface PointerModifier {
    void onPointerEvent(StateSnapshot snapshot, TriggerPhase phase, long bounds);

    void onCancel();
}
