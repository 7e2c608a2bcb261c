// Night-mode check and FontFamily(font) for the lowered premium composables.
package app.core;

import androidx.compose.ui.text.font.Font;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** True when the app runs in night mode. */
    public static boolean isDarkMode() {
        return BundleUtils.isNightEnabled();
    }

    public static FontFamilyRef fontFamily(Font font) {
        return new FontFamilyRef(PremiumComposeBridges.fontFamily(font));
    }
}
