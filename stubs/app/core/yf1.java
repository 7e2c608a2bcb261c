// Shrunk name of Compose ui-text's FontFamilyKt: c = FontFamily(font); of the runtime's U = mutableFloatStateOf; and of material3 helpers: B = the colors of
// MaterialTheme.colorScheme, d = Spacer(modifier).
package app.core;

import androidx.compose.ui.text.font.Font;

public final class yf1 {
    private yf1() {
    }

    /** A string preference's key (RefreshAction kind 14). */
    public static final PreferencesKey e = new PreferencesKey("e");

    /** mutableFloatStateOf(value). */
    public static androidx.compose.runtime.ParcelableSnapshotMutableFloatState U(float value) {
        return (androidx.compose.runtime.ParcelableSnapshotMutableFloatState) androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static RX c(Font font) {
        return new RX(PremiumComposeBridges.fontFamily(font));
    }

    /** MaterialTheme.colorScheme's colors as packed longs: a = primary, p = surface, A = outline, a() = onSurface. */
    public static Colors B(androidx.compose.runtime.Composer composer) {
        return new Colors((androidx.compose.material3.ColorScheme) composer.consume(ThemeLocals.colors));
    }

    /** Spacer(modifier). */
    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static final class Colors {
        public final long a;
        public final long p;
        public final long A;
        private final long onSurface;

        Colors(androidx.compose.material3.ColorScheme scheme) {
            this.a = PremiumComposeBridges.primary(scheme);
            this.p = PaywallBridges.surface(scheme);
            this.A = PremiumComposeBridges.outline(scheme);
            this.onSurface = PaywallBridges.onSurface(scheme);
        }

        public long a() {
            return onSurface;
        }
    }
}
