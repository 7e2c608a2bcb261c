// Stands in for Lottie's Utils.dpScale under another name: it hands on to the served method.
package app.core;

import com.airbnb.lottie.utils.Utils;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float getDisplayDensity() {
        return Utils.dpScale();
    }
}
