// The intrinsic-size content composable ComposableLambda's tag 2 calls (mU.f, in no file or served jar): its content
// in a box over the field's modifier; and Offset(x, y), packed, for LongCaptureLambda.
package app.core;

import androidx.compose.runtime.Composer;

public final class mU {
    private mU() {
    }

    /** Offset.isSpecified on the packed value (Unspecified packs two NaNs). */
    public static boolean P(long packed) {
        return packed != 0x7FC000007FC00000L;
    }

    public static void f(Mc1 requested, ls0 field, Td1 intrinsicSize, f5 content, vw body, Composer composer, int changed) {
        ContentBoxes.boxWith(field != null ? field : androidx.compose.ui.Modifier.Companion, body, composer, 0);
    }

    /** Offset(x, y), packed (LongCaptureLambda). */
    public static long h(float x, float y) {
        return SizeUtils.offsetOf(x, y);
    }
}
