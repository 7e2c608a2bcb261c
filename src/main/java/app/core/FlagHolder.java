/*
 * Keeps bit flags in an atomic integer that threads can share. addFlag retries compareAndSet until
 * its bits are stored, and returns early when any requested bit is already set: with flags 1,
 * addFlag(3) changes nothing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements TreeVisitor {
    public final AtomicCounter flags;

    public FlagHolder() {
        this.flags = new AtomicCounter(0);
    }

    public final boolean hasFlag(int i) {
        return (i & this.flags.get()) != 0;
    }

    public final void addFlag(int i) {
        int current;
        AtomicInteger atomicInteger;
        do {
            atomicInteger = this.flags;
            current = atomicInteger.get();
            if ((current & i) != 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(current, i | current));
    }
}
