// A shrunk Material drawable that fades an overlay in over its content: the overlay and the fade's progress.
package app.core;

import android.graphics.drawable.Drawable;

public final class SwitchDrawable {
    public final Drawable overlay;
    public float progress;

    public SwitchDrawable(Drawable overlay) {
        this.overlay = overlay;
    }
}
