/*
 * Modifier node that tracks focus, forwards pointer events and cancellation to a pointer-input
 * delegate, and shrinks its measured child by fixed insets. The delegate is created with a
 * FocusTracker bound to this node and attached in the constructor, before any event can reach it.
 */
package app.core;

import androidx.compose.ui.focus.FocusState;

public final class TextFieldLayoutNode extends LayoutNodeBase implements LayoutModifier, DrawModifier, PointerModifier {
    public final StateFlow2 delegate;
    public boolean hasFocus;
    public Action2 state;

    public TextFieldLayoutNode(Action2 state) {
        this.state = state;
        FocusTracker focusTracker = new FocusTracker(this, null);
        StateSnapshot emptyEvent = PointerInputModifiers.EmptyPointerInput;
        StateFlow2 pointerDelegate = new PointerInputNode(null, null, focusTracker);
        attachDelegate(pointerDelegate);
        this.delegate = pointerDelegate;
    }

    @Override
    public final void onFocusChanged(FocusState focusState) {
        // The flag is overwritten on every focus change, so it reflects only the latest state.
        this.hasFocus = focusState.isFocused();
    }

    @Override
    public final void onCancel() {
        this.delegate.onCancel();
    }

    @Override
    public final void onPointerEvent(StateSnapshot state_snapshot, TriggerPhase triggerPhase, long j) {
        this.delegate.onPointerEvent(state_snapshot, triggerPhase, j);
    }

    @Override
    public final ParagraphLayout measure(LayoutDirectionProvider rp, MeasureMetadata mp, long j) {
        int verticalPx = rp.roundToPx(androidx.compose.foundation.text.handwriting.a.a_2);
        int horizontalPx = rp.roundToPx(androidx.compose.foundation.text.handwriting.a.b);
        // The child is measured with constraints built from twice each inset and the incoming
        // constraints. The reported size is the child's size minus twice each inset: for example,
        // a 100 by 40 px child with horizontal inset 8 px and vertical inset 4 px reports 84 by
        // 32.
        Placeable placeable = mp.measure(SharedUtils.createConstraints(horizontalPx * 2, verticalPx * 2, j));
        // The placement block receives both insets and the placeable.
        return rp.layout(placeable.width - (horizontalPx * 2), placeable.height - (verticalPx * 2), EmptyMaps.EMPTY, new PlacementBlock(horizontalPx, verticalPx, 2, placeable));
    }
}
