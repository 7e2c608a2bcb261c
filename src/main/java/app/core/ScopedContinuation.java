/*
 * Wraps a continuation in a context that contains UndispatchedMarker, adding it when absent, and
 * keeps a per-thread pair of context and saved thread value. After a resume, it restores the saved
 * value, updates the thread context for the underlying continuation and resumes it. It then
 * restores the context again unless releaseThreadLocal reports that another owner keeps it.
 */
package app.core;

public final class ScopedContinuation extends ScopeCoroutineBase {
    public final ThreadLocal threadLocal;
    /**
     * Volatile so that a set made on one thread is seen by others, while the pair itself stays per
     * thread.
     */
    private volatile boolean threadLocalIsSet;

    public ScopedContinuation(Resumable continuation, Context2 context) {
        super(continuation, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);

        this.threadLocal = new ThreadLocal();

        // When the continuation's context holds a CoroutineDispatcher under ItemType.collector, no
        // thread value is captured.
        Resumable uCont = continuation.getContext().get(ItemType.collector) instanceof kotlinx.coroutines.CoroutineDispatcher ? continuation : null;

        if (uCont != null) {
            return;
        }

        // Capture the thread context so it can be restored after resuming.
        Object oldValue = CompositionUtils.updateContext(context, null);
        // Updating and then immediately restoring captures the value the thread had, which is kept
        // for restoration after resume.
        CompositionUtils.restoreContext(context, oldValue);
        saveThreadLocal(context, oldValue);
    }

    public final boolean releaseThreadLocal() {
        // Returns false only when a value was saved but this thread has no pair; the pair is
        // removed either way.
        boolean should = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !should;
    }

    public final void saveThreadLocal(Context2 context, Object oldValue) {
        threadLocalIsSet = true;
        threadLocal.set(new KeyValuePair(context, oldValue));
    }

    @Override
    public final void afterResume(Object result) {
        if (threadLocalIsSet) {
            KeyValuePair pair = (KeyValuePair) threadLocal.get();
            if (pair != null) {
                Context2 savedContext = (Context2) pair.first;
                Object previousValue = pair.second;
                CompositionUtils.restoreContext(savedContext, previousValue);
            }
            threadLocal.remove();
        }

        Object result2 = Accessor.recoverResult(result);
        Resumable cont = uCont;
        kotlin.coroutines.CoroutineContext context = cont.getContext();
        ScopedContinuation scoped = null;
        Object oldValue2 = CompositionUtils.updateContext(context, null);

        if (oldValue2 != CompositionUtils.NO_ELEMENTS) {
            scoped = ColorFormat.updateUndispatchedCompletion(cont, context, oldValue2);
        }

        try {
            uCont.resumeWith(result2);
        } catch (Throwable throwable) {
            // A failing resume still restores the context before rethrowing, under the same
            // condition as the normal path.
            if (scoped == null || scoped.releaseThreadLocal()) {
                CompositionUtils.restoreContext(context, oldValue2);
            }
            throw throwable;
        }

        if (scoped == null || scoped.releaseThreadLocal()) {
            CompositionUtils.restoreContext(context, oldValue2);
        }
    }
}
