/*
 * A two-argument suspend lambda whose body finishes without suspending. create makes a fresh
 * instance for the same owner and stores the scope it is given, and invoke runs that instance's
 * invokeSuspend at once and returns Unit. The body reads a kj0 from the owner and passes the owner
 * to it, or, when the state is below INITIALIZED, calls ArrayUtils2.h with the scope's k() result.
 */
package app.core;

import app.core.SB;
import app.core.bg1;
import app.core.kj0;
import app.core.mj0;
import app.core.v90;
import app.core.vj0;

public final class LifecycleAwareRunner extends SuspendLambda2 implements SuspendFunction2 {
    public Object coroutineScope;
    public final mj0 owner;

    public LifecycleAwareRunner(mj0 owner, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> create(Object value, kotlin.coroutines.Continuation<Object> completion) {
        LifecycleAwareRunner lifecycleAwareRunner = new LifecycleAwareRunner(this.owner, completion);
        // The scope is stored only on the copy made here, so invokeSuspend needs an instance
        // returned by create.
        lifecycleAwareRunner.coroutineScope = value;
        return lifecycleAwareRunner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LifecycleAwareRunner lifecycleAwareRunner = (LifecycleAwareRunner) create((CoroutineScope2) scope, (kotlin.coroutines.Continuation<Object>) completion);
        kotlin.Unit unit = bg1.a;
        lifecycleAwareRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = SB.COROUTINE_SUSPENDED;
        v90.k0(result);
        CoroutineScope2 scope = (CoroutineScope2) this.coroutineScope;
        mj0 owner = this.owner;
        kj0 lifecycle = owner.b;
        // Attach only while the lifecycle is at least initialized, otherwise cancel the scope
        if (((vj0) lifecycle).d.compareTo(LifecycleState.INITIALIZED) >= 0) {
            lifecycle.a(owner);
        } else {
            ArrayUtils2.h(scope.k(), null);
        }
        return bg1.a;
    }
}
