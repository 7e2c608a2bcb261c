// Compose animation's EnterExitState values as the enter-exit node names them.
package app.core;

import androidx.compose.animation.EnterExitState;

public final class VisibilityPhase {
    private VisibilityPhase() {
    }

    public static final EnterExitState PreEnter = EnterExitState.PreEnter;
    public static final EnterExitState Visible = EnterExitState.Visible;
    public static final EnterExitState PostExit = EnterExitState.PostExit;
}
