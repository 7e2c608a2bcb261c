// Stands in for Guava's AbstractFuture under a shrunk name, as its atomic helpers (AtomicNodeUpdaters, ColorFormat)
// update it: the result value, the listeners (d0) and the waiting threads (p0), each replaced by a tombstone once done.
package app.core;

public class r0 {
    public volatile Object value;
    public volatile d0 listeners;
    public volatile p0 waiters;
}
