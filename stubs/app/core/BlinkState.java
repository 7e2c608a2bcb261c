// Stands in for Compose foundation's CursorAnimationState (its alpha is private there) under a shrunk name: the text
// cursor's alpha, a Compose float state that its blink loop sets.
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class BlinkState {
    public final Alpha alpha = new Alpha();

    /** The cursor's alpha. */
    public static final class Alpha {
        public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

        public void setValue(float value) {
            state.setFloatValue(value);
        }
    }
}
