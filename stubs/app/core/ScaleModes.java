// Compose ContentScale constants under the names the lowered code reads them by.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class ScaleModes {
    /** ContentScale.Crop: fills the bounds (the premium screens' avatars). */
    public static final ScaleMode DEFAULT = new ScaleMode(ContentScale.Companion.getCrop());
    /** ContentScale.Fit. */
    public static final ScaleMode fit = new ScaleMode(ContentScale.Companion.getFit());

    private ScaleModes() {
    }
}
