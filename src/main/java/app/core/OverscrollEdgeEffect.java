/*
 * EdgeEffect subclass that sets pendingDistance back to zero on each pull, fling absorb and
 * release, then defers to the platform effect. It also records the display density when it is
 * created.
 */
package app.core;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect
extends EdgeEffect {
    /**
     * Only ever set to 0 here. Every overridden callback clears it before calling the platform
     * method.
     */
    public float pendingDistance;
    public final float scale;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        this.scale = ArrayUtils2.getConfig(context).density * 1;
    }

    @Override
    public void onAbsorb(int n) {
        this.pendingDistance = 0.0f;
        super.onAbsorb(n);
    }

    @Override
    public void onPull(float f) {
        this.pendingDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public void onPull(float f, float f2) {
        this.pendingDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public void onRelease() {
        this.pendingDistance = 0.0f;
        super.onRelease();
    }
}
