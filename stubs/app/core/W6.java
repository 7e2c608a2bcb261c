// The content composable ComposeContentLambda lays out (W6.b, in no file or served jar): a box over the modifier.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class W6 {
    private W6() {
    }

    public static void b(int changed, int defaults, Composer composer, Modifier modifier) {
        ContentBoxes.box((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
