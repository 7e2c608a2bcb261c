// Stands in for the holder of the suspend function whose state frame SuspendResumeState is (a kotlinx.coroutines
// internal under a shrunk name): resume(value), lowered to Java with the frame as its last argument.
package app.core;

import kotlin.coroutines.Continuation;

public interface ResumeOwner {
    Object resume(Object value, Continuation continuation);
}
