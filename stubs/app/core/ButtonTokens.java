// material3's FilledButtonTokens (internal) as the lowered button defaults read them: elevations in dp (the
// library's ElevationTokens Level0 = 0 and Level1 = 1) and colour roles as ColorSchemeKeyTokens ordinals.
package app.core;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ButtonTokens {
    private ButtonTokens() {
    }

    public static final float defaultElevation = 0f;
    public static final float pressedElevation = 0f;
    public static final float focusedElevation = 0f;
    public static final float hoveredElevation = 1f;
    public static final float disabledElevation = 0f;
    public static final int contentColorRole = ColorSchemeKeyTokens.OnPrimary.ordinal();
    public static final int disabledContainerColorRole = ColorSchemeKeyTokens.OnSurface.ordinal();
    public static final int disabledContentColorRole = ColorSchemeKeyTokens.OnSurface.ordinal();
}
