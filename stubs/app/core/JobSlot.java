// Compose foundation's CursorAnimationState as its blink launcher (AtomicJobCoroutine) reads it: the cursor's alpha
// (BlinkState, which the blink loop sets) with the slot of the running blink job (its private animationJob).
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot extends BlinkState {
    /** The running blink job (a kotlinx Job), or null between one job's removal and the next one's start. */
    public final AtomicReference<Object> current = new AtomicReference<>(null);
}
