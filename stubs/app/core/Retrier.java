// Stands in for the owner of the suspend retry function that the library copy's RetryContinuation resumes.
package app.core;

import kotlin.coroutines.Continuation;

public interface Retrier {
    Object retry(boolean flag, Continuation<?> continuation);
}
