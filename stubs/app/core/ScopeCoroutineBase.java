// Stands in for kotlinx.coroutines' internal ScopeCoroutine under the shrunk name ScopedContinuation extends: the
// served class, built with the continuation first, its uCont seen as a Resumable.
package app.core;

import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutineBase extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    /** The continuation this scope resumes when it completes (ScopeCoroutine.uCont). */
    public final Resumable uCont;

    public ScopeCoroutineBase(Resumable uCont, CoroutineContext context) {
        super(context, uCont);
        this.uCont = uCont;
    }
}
