// Compose foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter).
package app.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Forwards to Compose's Image, but first swaps a ScaleMode content scale for its real field.
 */
public final class ImageViews {
    private ImageViews() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ContentScale scale = contentScale instanceof ScaleMode ? ((ScaleMode) contentScale).real : contentScale;
        ImageKt.Image(painter, contentDescription, modifier, alignment, scale, alpha, colorFilter, composer, changed, mask);
    }
}
