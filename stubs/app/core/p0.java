// Stands in for Guava's AbstractFuture.Waiter (private there) under a shrunk name: one thread waiting on a future, in
// a linked list; c is the tombstone that marks the list as released.
package app.core;

public final class p0 {
    public static final p0 c = new p0(false);

    public volatile Thread thread;
    public volatile p0 next;

    public p0(boolean unused) {
    }

    public p0() {
        this.thread = Thread.currentThread();
    }
}
