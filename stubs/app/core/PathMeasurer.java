// Compose ui-graphics' AndroidPathMeasure (a PathMeasure over android.graphics.PathMeasure) under another name.
package app.core;

import android.graphics.PathMeasure;

public final class PathMeasurer {
    public final PathMeasure internalPathMeasure;

    public PathMeasurer(PathMeasure internalPathMeasure) {
        this.internalPathMeasure = internalPathMeasure;
    }
}
