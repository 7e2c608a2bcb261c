package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** Coroutine body that marks its owner as released and completes the owner's callback. */
public final class FlagSetterContinuation extends LambdaImpl
        implements Function2 {

    /** The task whose state this body updates. */
    public final ReleaseTask owner;

    /**
     * Create the coroutine body.
     *
     * @param owner
     *            the task whose state is updated.
     * @param completion
     *            the completion after this code completes.
     */
    public FlagSetterContinuation(final ReleaseTask owner,
            final Resumable completion) {
        // The arity 2 passed up matches the two arguments that invoke takes.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Resumable create(final Object value,
            final Resumable completion) {
        // Each call gets a fresh body bound to the same owner and to the given completion.
        return new FlagSetterContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((FlagSetterContinuation) create(p1, (Resumable) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state changes, so the owner is flagged and its
        // callback completed only on success.
        Intrinsics.throwOnFailure(result);
        // The flag is already set when the callback completes, so code resumed by the callback
        // sees released as true.
        this.owner.released = true;
        this.owner.callback.complete(null);
        return Unit.INSTANCE;
    }
}
