// Stands in for the suspend function whose state machine ContinuationWrapperOwner resumes: execute(continuation).
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    Object execute(Continuation<?> continuation);
}
