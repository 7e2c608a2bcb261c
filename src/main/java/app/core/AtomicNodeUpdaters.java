/*
 * Atomic access to the fields of r0 and p0 nodes, done through AtomicReferenceFieldUpdater
 * instances that the caller supplies. The two exchange methods swap in fixed d0.d and p0.c values
 * and return what the field held before. The two set methods write a waiter's next link and thread
 * with lazySet. The three compare-and-set methods report whether the swap took place. All state
 * lives in the nodes themselves; this object holds only the five updaters.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.core.d0;
import app.core.p0;
import app.core.r0;

/**
 * Each updater must match the field type and declaring class of the nodes passed in, or every call
 * on it fails with a runtime exception.
 */
public final class AtomicNodeUpdaters extends ColorFormat {
    public final AtomicReferenceFieldUpdater threadField;
    public final AtomicReferenceFieldUpdater nextField;
    public final AtomicReferenceFieldUpdater stateField;
    public final AtomicReferenceFieldUpdater markerField;
    public final AtomicReferenceFieldUpdater valueField;

    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadField, AtomicReferenceFieldUpdater nextField,
            AtomicReferenceFieldUpdater stateField, AtomicReferenceFieldUpdater markerField,
            AtomicReferenceFieldUpdater valueField) {
        super(5);
        this.threadField = threadField;
        this.nextField = nextField;
        this.stateField = stateField;
        this.markerField = markerField;
        this.valueField = valueField;
    }

    @Override
    public final d0 exchangeListeners(r0 r0Var) {
        // Returns the previous listener value and leaves d0.d in its place, so a second call on
        // the same node returns d0.d.
        return (d0) this.markerField.getAndSet(r0Var, d0.d);
    }

    @Override
    public final p0 exchangeWaiters(r0 r0Var) {
        // Same pattern for waiters: the old head is returned and p0.c stays in the field from then
        // on.
        return (p0) this.stateField.getAndSet(r0Var, p0.c);
    }

    @Override
    public final void setNextWaiter(p0 p0Var, p0 p0Var2) {
        // lazySet gives an ordered write without an immediate full fence, so other threads may see
        // the new next link a little later than a volatile write would show it.
        this.nextField.lazySet(p0Var, p0Var2);
    }

    @Override
    public final void setWaiterThread(p0 p0Var, Thread thread) {
        this.threadField.lazySet(p0Var, thread);
    }

    // The compare-and-set loops retry while the field still holds the expected value.
    @Override
    public final boolean compareAndSetListeners(r0 r0Var, d0 d0Var, d0 d0Var2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.markerField;
            if (atomicReferenceFieldUpdater.compareAndSet(r0Var, d0Var, d0Var2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(r0Var) == d0Var);
        // The result is false only after the field has been seen holding a value other than the
        // expected one, so a concurrent change, not a lost race, causes the failure.
        return false;
    }

    @Override
    public final boolean compareAndSetValue(r0 r0Var, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueField;
            if (atomicReferenceFieldUpdater.compareAndSet(r0Var, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(r0Var) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(r0 r0Var, p0 p0Var, p0 p0Var2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateField;
            if (atomicReferenceFieldUpdater.compareAndSet(r0Var, p0Var, p0Var2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(r0Var) == p0Var);
        return false;
    }
}
