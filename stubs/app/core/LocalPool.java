// Per-thread scratch objects, as the copies of Lottie's Utils keep them (lottie, in the build, keeps its own private):
// kind 3 a PathMeasure, the other kinds a Path.
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class LocalPool extends ThreadLocal {
    public final int kind;

    public LocalPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 3 ? new PathMeasure() : new Path();
    }
}
