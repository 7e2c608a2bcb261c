/*
 * Bundles a target path, a PathMeasurer wrapping a new Android PathMeasure, and a separate scratch
 * path, each created once per instance.
 */
package app.core;

import android.graphics.PathMeasure;

public final class PathState {
    public final PathBuilder path;
    public final PathMeasurer pathMeasure;
    public final PathBuilder scratchPath;

    public PathState() {
        PathBuilder target = CursorUtil.newPath();
        PathMeasurer measure = new PathMeasurer(new PathMeasure());
        PathBuilder scratch = CursorUtil.newPath();
        path = target;
        pathMeasure = measure;
        scratchPath = scratch;
    }
}
