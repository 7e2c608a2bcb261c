/*
 * Forwards a Play services task's outcome to a single-value emitter: a failure goes to onError, a
 * success goes to the downstream observer, and onComplete() is called after either.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskEmitterAdapter implements OnSuccessListener, OnFailureListener {
    public final SingleEmitterRef emitter;

    public TaskEmitterAdapter(SingleEmitterRef emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception exception) {
        SingleEmitterRef emitter = this.emitter;
        emitter.onError(exception);
        emitter.onComplete();
    }

    @Override
    public void onSuccess(Object result) {
        SingleEmitterRef emitter = this.emitter;
        DisposedState disposed = DisposedState.DISPOSED;
        // Only the call that swaps in DISPOSED while the state was not yet DISPOSED delivers. So a
        // result arrives at most once, and the previous resource is disposed afterwards even if
        // delivery throws.
        if (emitter.get() != disposed) {
            Disposable5 previous = (Disposable5) emitter.getAndSet(disposed);
            if (previous != disposed) {
                ResultObserver downstream = (ResultObserver) emitter.downstream;
                try {
                    // A null result is delivered as a NullPointerException, not as a value.
                    if (result == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(result);
                    }
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        emitter.onComplete();
    }
}
