// Shrunk name of the Compose runtime's EffectsKt: g = LaunchedEffect(key, block).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class MF {
    private MF() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** Material3's ProvideContentColorTextStyle(contentColor, textStyle, content) (ContentBoxes.provideColorStyle). */
    public static void i(long contentColor, Y81 style, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ContentBoxes.provideColorStyle(contentColor, style.style, content, composer, changed);
    }

    /** The overscroll content composable ComposableLambda's tag 1 calls: its two content lambdas in a box over the size modifier. */
    public static void b(ub1 overscrollEffect, vw first, Cb1 fill, ls0 size, vw content, androidx.compose.runtime.Composer composer, int changed) {
        ContentBoxes.boxWith(size != null ? size : androidx.compose.ui.Modifier.Companion, first, composer, 0);
        ContentBoxes.boxWith(size != null ? size : androidx.compose.ui.Modifier.Companion, content, composer, 0);
    }
}
