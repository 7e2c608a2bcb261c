package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A remembered graphicsLayer block ([id] 22: the plan card, clipped to its 6 dp rounded corners). */
public final class GraphicsLayerBlock implements Function1<GraphicsLayerScope, Unit> {
    private final int id;

    public GraphicsLayerBlock(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(GraphicsLayerScope scope) {
        if (id == 22) {
            scope.setShape(RoundRectKt.roundedShape(6));
            scope.setClip(true);
        }
        return Unit.INSTANCE;
    }
}
