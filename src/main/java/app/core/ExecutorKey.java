/*
 * Pairs a Listener with an Executor. Equality and hash depend only on the listener, so two keys
 * with the same listener but different executors compare as equal.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Listener key;
    public final Executor executor;

    public ExecutorKey(Listener key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    public boolean equals(Object other) {
        if (other instanceof ExecutorKey) {
            return this.key.equals(((ExecutorKey) other).key);
        }
        return false;
    }

    public int hashCode() {
        return this.key.hashCode();
    }
}
