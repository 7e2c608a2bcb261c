// The drag composable ComposableLambda's tag 0 calls (androidx.compose.animation.a.e, a shrunk name in no file or served
// jar): its content lambda, composed in place.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

public final class a {
    private a() {
    }

    public static void e(app.core.Mc1 factory, app.core.RZ initialPosition, app.core.AP interactionSource, app.core.pR progress, app.core.vw content, Composer composer, int changed) {
        app.core.ContentBoxes.boxWith(androidx.compose.ui.Modifier.Companion, content, composer, 0);
    }
}
