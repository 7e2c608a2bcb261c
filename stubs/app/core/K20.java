// Stands in for Compose ui-graphics' GraphicsLayerV23 (internal there) under a shrunk name: before API 29 a layer is
// recorded in the hidden android.view.RenderNode of the host view, reached by reflection; the constructor throws
// where that class can't be had, and the caller falls back to a view layer.
package app.core;

import android.view.View;

import java.lang.reflect.Method;

public final class K20 implements H20 {
    public final Object node;
    public final Kp canvasHolder;
    public final Jp drawScope;
    private final Method discardDisplayList;

    public K20(k6 host, Kp canvasHolder, Jp drawScope) {
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
        try {
            Class<?> type = Class.forName("android.view.RenderNode");
            this.node = type.getMethod("create", String.class, View.class).invoke(null, "Compose", host);
            this.discardDisplayList = type.getMethod("discardDisplayList");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void discard() {
        try {
            discardDisplayList.invoke(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
