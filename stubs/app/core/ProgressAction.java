// A lowered lambda class shared by several copies, by kind. Kind 6 is the enter-exit node's graphics layer block
// (GraphicsLayerBlockForEnterExit's): alpha and scale from their animated values (1 when there is none). The other
// kinds belong to files still out of the build.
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
