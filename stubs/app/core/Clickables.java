// Compose foundation's Modifier.clickable under the shrunk name the lowered reschedule dialog calls:
// clickable(mask, onClick, modifier, enabled); mask bit 1 leaves enabled true, bit 2 the label null, bit 4 the role null.
package app.core;

import androidx.compose.ui.Modifier;

public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(int mask, Action2 onClick, Modifier modifier, boolean enabled) {
        return androidx.compose.foundation.a.e(modifier, enabled, null, null, onClick, mask);
    }
}
