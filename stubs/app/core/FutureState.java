// Stands in for the futures library's state holder: its helper that stores a waiter's thread.
package app.core;

public final class FutureState {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    private FutureState() {
    }

    public static final class AtomicHelper {
        public void putThread(ThreadWaiter waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
