// Compose animation's InvalidSize (private in EnterExitTransition.kt) under a shrunk name: IntSize(Int.MIN_VALUE,
// Int.MIN_VALUE) packed, the enter-exit node's "no look-ahead size yet".
package androidx.compose.animation;

public final class b {
    private b() {
    }

    public static final long a = ((long) Integer.MIN_VALUE << 32) | (Integer.MIN_VALUE & 0xffffffffL);

    /** Modifier.animateContentSize() (AnimationModifierKt). */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        return app.core.BoxWithConstraintsParts.animateSize(modifier);
    }
}
