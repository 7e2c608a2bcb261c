// Stands in for the holder of the suspend function whose state frame SuspendStateMachine is (a kotlinx.coroutines
// internal under a shrunk name): continueWith(a, b), lowered to Java with the frame as its last argument.
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object continueWith(Object first, Object second, Continuation continuation);
}
