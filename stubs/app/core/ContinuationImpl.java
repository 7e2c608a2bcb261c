// Stands in for the shrunk ContinuationImpl the first commit's LambdaImpl extends: Kotlin's ContinuationImpl that
// is also a Resumable and whose create takes and gives a Resumable (Kotlin's create(Object, Continuation) hands on to it).
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Resumable<Object> {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /** Makes a fresh copy of this suspend lambda bound to value and completion. */
    public Resumable create(Object value, Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, asResumable(completion));
    }

    /** The completion itself when it is a Resumable, else one that hands on to it. */
    public static Resumable asResumable(Continuation completion) {
        return completion instanceof Resumable ? (Resumable) completion : new Wrapped(completion);
    }

    /** A plain completion seen as a Resumable. */
    private static final class Wrapped implements Resumable<Object> {
        private final Continuation completion;

        Wrapped(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
