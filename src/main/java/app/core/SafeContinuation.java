/*
 * A continuation wrapper that accepts one result, whether it arrives before or after the caller
 * decides to suspend. result starts as the constructor's value and changes only through
 * compare-and-set on RESULT_UPDATER, so resumeWith and getOrThrowResult can race on different
 * threads. A result stored while UNDECIDED is returned directly by getOrThrowResult; one arriving
 * after suspension is handed to delegate.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result.Failure;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Resumable, CallerFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public final Resumable delegate;
    private volatile Object result;

    static {
        Class objectClass = Object.class;
        // The updater looks the field up by the name "result", which must stay volatile and keep
        // that name for the lookup to succeed.
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, objectClass, "result");
    }

    public SafeContinuation(Resumable delegate, CoroutineSingletons result) {
        super();
        this.delegate = delegate;
        this.result = result;
    }

    public final Object getOrThrowResult() {
        Object unitResult = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (unitResult == undecided) {
            // Winning the swap from UNDECIDED to COROUTINE_SUSPENDED means no result arrived yet,
            // so the caller suspends and a later resumeWith goes to delegate. Losing it means a
            // result landed in between, so result is read again.
            if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, undecided, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            unitResult = this.result;
        }
        // RESUMED means the value already went to delegate, so the caller still sees suspension. A
        // Failure is thrown as its exception, even a checked one, without being declared.
        if (unitResult == CoroutineSingletons.RESUMED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        if (unitResult instanceof Failure) throw sneakyThrow(((Failure) unitResult).exception);
        return unitResult;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Resumable delegate = this.delegate;
        return delegate instanceof CallerFrame ? (CallerFrame) delegate : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object outer = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Loops because a failed compare-and-set means result changed meanwhile and must be
            // read again.
            if (outer == undecided) {
                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, undecided, obj)) {
                    return;
                }
            } else {
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
                // taken. For example, a value stored before suspension makes a second resumeWith
                // throw.
                if (outer != CoroutineSingletons.COROUTINE_SUSPENDED) break;
                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            }
        }
        throw new IllegalStateException("Already resumed");
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
