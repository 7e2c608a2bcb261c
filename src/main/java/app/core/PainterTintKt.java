/*
 * Composable helpers that draw an icon with an optional tint. TintedImage turns an ImageVector
 * into a painter, reads a default tint colour from the composition locals, and delegates to
 * TintedPainterImage. That method caches a colour filter for the tint and adds a content
 * description to semantics when one is given. It falls back to a default size modifier when the
 * painter has no usable intrinsic size, then lays out the painted result. Both methods record
 * per-parameter changed flags so an unchanged call can be skipped. Both also register a restart
 * lambda carrying their arguments so the call can rerun alone.
 */
package app.core;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;

public abstract class PainterTintKt {
    /**
     * Size modifier used when a painter has no finite intrinsic size, built from
     * IconSizes.standard.
     */
    public static final Modifier DefaultTintModifier = androidx.compose.foundation.layout.c.j(Modifier.Companion, IconSizes.standard);

    public static final void TintedImage(final ImageVector painter, final String str, final Modifier style, long j, Composer composer, final int i) {
        int i2;
        int i3;
        Modifier style2;
        long j2;
        composer.startRestartGroup(-126890956);
        // Each parameter has a three-bit slot in the flags, starting at bits 1, 4, 7 and 10. When
        // a slot is empty the composer is asked: 4, 32 or 256 is set on a change, and 2, 16 or 128
        // when the value is unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(painter) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(style) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The colour is never compared here. It gets 1024 whenever its slot is empty.
            i2 |= 1024;
        }
        // The 1171 mask keeps bit 0 and the four unchanged bits 2, 16, 128 and 1024. Skipping
        // needs bit 0 clear and all four parameters marked unchanged.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            j2 = j;
            style2 = style;
        } else {
            composer.startDefaults();
            // When bit 0 of i is clear or the defaults are invalid, the colour comes from the tint
            // local and the -7169 mask clears its flag bits 1024, 2048 and 4096. Otherwise the
            // passed colour is kept.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                i3 = i2 & (-7169);
                j2 = ColorValue.unbox(composer.consume(SharedExHolder.colorLocal));
            } else {
                composer.skipToGroupEnd();
                i3 = i2;
                j2 = j;
            }
            composer.endDefaults();
            style2 = style;
            // Only the str and style flag bits (112 and 896) are forwarded, together with 8.
            TintedPainterImage(WindowHelper.toPainter(painter, composer), str, style2, j2, composer, 8 | (i3 & 112) | (i3 & 896), 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the resolved colour j2 and the original flags i.
            restartScope.updateScope(new TintedImageRestart(painter, str, style2, j2, i));
        }
    }

    public static final void TintedPainterImage(final Painter painter, final String str, Modifier style, long j, Composer composer, final int i, final int i2) {
        int i3;
        composer.startRestartGroup(-2142239481);
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(painter) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller omitted style; the empty Modifier is used then.
        int defaultStyle = i2 & 4;
        Modifier style2;
        if (defaultStyle != 0) {
            // For an omitted style the flag is forced to 384, and the Modifier.Companion value
            // replaces it once defaults start.
            i3 |= 384;
            style2 = style;
        } else if ((i & 384) == 0) {
            style2 = style;
            i3 |= composer.changed(style) ? 256 : 128;
        } else {
            style2 = style;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(j) ? 2048 : 1024;
        }
        if ((i3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Modifier style3 = Modifier.Companion;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (defaultStyle != 0) {
                style2 = style3;
            }
            composer.endDefaults();
            // The filter is rebuilt when the colour bits hold 2048. It is also rebuilt when bit
            // 4096 is set and the composer reports a change. For example, flags with only 1024 set
            // give 1024^3072 = 2048, which is not above 2048, so the colour is not compared.
            boolean z = (i3 & 7168 ^ 3072) > 2048 && composer.changed(j) || (i3 & 3072) == 2048;
            Object filter = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (z || filter == empty) {
                // An unspecified colour yields a null filter, so the painter draws without a tint.
                if (ColorValue.same(j, ColorValue.UNSPECIFIED)) {
                    filter = null;
                } else {
                    // From API 29 the filter comes from FilterFactory with mode 5. Older levels
                    // build a PorterDuffColorFilter from the ARGB colour and mode 5 as converted
                    // by LifecycleUtils.
                    filter = new TintedIcon(j, 5,
                            Build.VERSION.SDK_INT >= 29 ? FilterFactory.INSTANCE.create(j, 5) : new PorterDuffColorFilter(CoroutineBuilders.toArgb(j), LifecycleUtils.toPorterDuffMode(5)));
                }
                composer.updateRememberedValue(filter);
            }
            ColorFilter tintFilter = (ColorFilter) filter;
            composer.startReplaceGroup(-2144891392);
            Modifier style4;
            if (str != null) {
                // The description setter is rebuilt when str's flag holds 32 or the slot is empty.
                // Its semantics go on a fresh Modifier, which is chained last, not onto style.
                boolean z2 = (i3 & 112) == 32;
                Object setter = composer.rememberedValue();
                if (z2 || setter == empty) {
                    setter = new DescriptionSetter(str, 1);
                    composer.updateRememberedValue(setter);
                }
                style4 = Semantics.apply(style3, false, (Function1) setter);
            } else {
                style4 = style3;
            }
            composer.endReplaceGroup();
            // 9205357640488583168L marks an unspecified size.
            if (!SizeUtils.same(SizeUtils.intrinsicSize(painter), 9205357640488583168L)) {
                long h = SizeUtils.intrinsicSize(painter);
                if (Float.isInfinite(SizeUtils.width(h)) && Float.isInfinite(SizeUtils.height(h))) {
                    style3 = DefaultTintModifier;
                }
            } else {
                style3 = DefaultTintModifier;
            }
            // Modifier order is the caller's style, then the size fallback, then painting with fit
            // scaling and the tint filter, then semantics.
            PlacementDrawer.layout(androidx.compose.ui.draw.a.d(style2.then(style3), painter, null, ScaleModes.fit, 0.0f, tintFilter, 22).then(style4), composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives style2, which holds Modifier.Companion when style was
            // omitted, and the original flags.
            restartScope.updateScope(new BoardSectionLambda(painter, str, style2, j, i, i2));
        }
    }
}
