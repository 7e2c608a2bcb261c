package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/** The theme pager page's graphics layer: the page drawn at scale, in both directions. */
public final class PageTransformLambda implements UnaryFunction {
    public final float scale;

    public PageTransformLambda(float scale) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        scope.setScaleX(this.scale);
        scope.setScaleY(this.scale);
        return Unit.INSTANCE;
    }
}
