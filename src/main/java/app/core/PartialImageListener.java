/*
 * Partial-image listener that returns false for every decode error, so ImageDecoder fails rather
 * than keeping a partly decoded image.
 */
package app.core;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(final ImageDecoder.DecodeException ex) {
        return false;
    }
}
