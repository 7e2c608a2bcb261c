// Compose runtime / material3 members under the names the lowered premium composables use.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;

public final class Widgets {
    private Widgets() {
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState mutableIntState(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** material3 HorizontalDivider(modifier, thickness, color); mask bits 1 and 2 leave thickness and color at their defaults. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        PremiumComposeBridges.divider(modifier, composer, 0);
    }
}
