// A lowered lambda class shared by several copies, by kind. Kind 6 is the enter-exit node's graphics layer block
// (GraphicsLayerBlockForEnterExit's): alpha and scale from their animated values (1 when there is none). Kind 3 is
// ContentInViewNode's step before each frame: the node's scroll scope scrolls by the step (against the scroll direction
// unless reversed), and the animation's job is cancelled when the scroll took less than the step. Kind 5 is
// DragAndDropNode's descendant search (the child under the drag position). The other kinds
// belong to files still out of the build.
package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressAction implements LayerBlock, Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ProgressAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        if (kind == 3) {
            ProgressCalculator owner = (ProgressCalculator) first;
            float delta = (Float) receiver;
            float sign = owner.reverseDirection ? 1f : -1f;
            float consumed = sign * ((ProgressScope) third).scrollBy(sign * delta);
            if (Math.abs(consumed) < Math.abs(delta)) {
                ((kotlinx.coroutines.Job) second).cancel(new java.util.concurrent.CancellationException(
                        "Scroll animation cancelled because scroll was not consumed (" + Math.abs(consumed) + " < " + Math.abs(delta) + ")"));
            }
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            // DragAndDropNode's search in onMoved: the first descendant whose bounds hold the drag position (third's
            // drag event) becomes first's value.
            ObjectRef match = (ObjectRef) first;
            android.view.DragEvent dragEvent = (android.view.DragEvent) ((DragInfo) third).dragEvent;
            if (match.value == null && DateUtils.containsPoint((DragAndDropNode) receiver, FragmentExtensions.pointOf(dragEvent.getX(), dragEvent.getY()))) {
                match.value = receiver;
            }
            return Unit.INSTANCE;
        }
        if (kind != 6) {
            throw new IllegalStateException("ProgressAction kind " + kind);
        }
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        layer.setAlpha(first != null ? (Float) ((AnimatedValue) first).getValue() : 1f);
        float scale = second != null ? (Float) ((AnimatedValue) second).getValue() : 1f;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
