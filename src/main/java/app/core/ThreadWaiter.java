package app.core;

public final class ThreadWaiter {
    public static final ThreadWaiter EMPTY = new ThreadWaiter(0);
    public volatile Thread thread;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        // Records the constructing thread through the atomic helper; EMPTY uses the other
        // constructor and holds none.
        FutureState.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Builds the shared sentinel without recording the current thread.
    public ThreadWaiter(int i) {
    }
}
