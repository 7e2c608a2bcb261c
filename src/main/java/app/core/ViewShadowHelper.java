/*
 * Static wrappers around single platform calls on bottom app bars, image decoders and tracing
 * configuration.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ViewShadowHelper {

    public static void setSpotShadowColorToZero(BottomAppBar bottomAppBar) {
        // A colour int of 0 is fully transparent, which removes the spot shadow's colour.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void newTracingConfigBuilder() {
        // The builder is created and then discarded without being used.
        new TracingConfig.Builder();
    }

    public static void setAllocatorHardware(ImageDecoder imageDecoder) {
        // The value 3 is ImageDecoder.ALLOCATOR_HARDWARE.
        imageDecoder.setAllocator(3);
    }

    public static void setAmbientShadowColorToZero(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void castToImageSource(Object obj) {
        // Only the cast happens; an argument that is not an ImageDecoder.Source throws
        // ClassCastException.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
