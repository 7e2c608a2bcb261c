/*
 * Swaps a freshly launched job into a shared atomic slot each time this coroutine body runs.
 * create copies the captured scope into a new instance, and invoke runs that new instance at once.
 * invokeSuspend first empties the slot, then starts a BlinkLoop coroutine in that scope and hands
 * it the job it displaced. It then tries to publish the new job, returning TRUE when it is stored
 * and FALSE when another job already occupies the slot.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

import app.core.SB;
import app.core.bg1;
import app.core.c00;
import app.core.v90;

public final class AtomicJobCoroutine extends LambdaImpl implements c00 {
    public Object scope;
    public final JobSlot holder;

    public AtomicJobCoroutine(JobSlot jobSlot, Resumable resumable) {
        super(2, resumable);
        this.holder = jobSlot;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        AtomicJobCoroutine atomicJobCoroutine = new AtomicJobCoroutine(this.holder, resumable);
        atomicJobCoroutine.scope = obj;
        return atomicJobCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AtomicJobCoroutine) create((CoroutineScope2) obj, (Resumable) obj2)).invokeSuspend(bg1.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = SB.COROUTINE_SUSPENDED;
        v90.throwOnFailure(obj);
        CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
        JobSlot jobSlot = this.holder;
        // Clearing the slot before launching lets the new loop receive the job it replaces. The
        // value is null when the slot was empty.
        Job previous = (Job) jobSlot.current.getAndSet(null);
        AtomicReference current = jobSlot.current;
        // The new job is created before it is stored, so the slot is briefly empty while the
        // launch happens.
        Job job = CommonUtils.launchCoroutineWithDefaults(coroutineScope, null, new BlinkLoop(previous, jobSlot, null), 3);
        // Store the new job unless another one got there first
        while (true) {
            if (current.compareAndSet(null, job)) {
                return Boolean.TRUE;
            }
            // A failed compare-and-set followed by a null read means the slot was emptied between
            // the two calls, so the loop tries again. Only a non-null occupant ends it with FALSE.
            if (current.get() != null) {
                return Boolean.FALSE;
            }
        }
    }
}
