// Stands in for the caller's continuation that a lowered suspend frame resumes (kotlin.coroutines.Continuation).
package app.core;

import kotlin.coroutines.Continuation;

public interface ParentContinuation extends Continuation<Object> {
}
