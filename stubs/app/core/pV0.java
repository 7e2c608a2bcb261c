// Compose ui's SemanticsProperties under a shrunk name: n is its TraversalIndex key.
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class pV0 {
    public static final tV0 n = new tV0(SemanticsProperties.INSTANCE.getTraversalIndex());

    private pV0() {
    }
}
