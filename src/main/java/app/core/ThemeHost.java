/*
 * Wraps a composable content in a CompositionLocalProvider that sets Palettes.LOCAL to the given
 * palette.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function2;

/** Provides an app palette (Palettes.LOCAL) to a composable content. */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void provide(ColorPalette palette, Function2 content, Composer composer, int changed, int mask) {
        // Only bits 0x70 of changed, the bits that track content, are passed on as the provider's
        // flags.
        CompositionLocalKt.CompositionLocalProvider(Palettes.LOCAL.provides(palette), content, composer, changed & 0x70);
    }
}
