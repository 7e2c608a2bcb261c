// Compose ui's ComposeDragShadowBuilder (final; its constructor takes the Size value class, so Java reaches it only
// through the compiled constructor) under this shrunk name: holds the library's builder made from the density, the
// packed decoration Size and the decoration's draw block.
package app.core;

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewMetricsAction {
    public final ComposeDragShadowBuilder builder;

    public ViewMetricsAction(DisplayMetricsInfo density, long decorationSize, Function1 drawDragDecoration) {
        try {
            this.builder = ComposeDragShadowBuilder.class
                    .getConstructor(Density.class, long.class, Function1.class, DefaultConstructorMarker.class)
                    .newInstance(density, decorationSize, drawDragDecoration, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
