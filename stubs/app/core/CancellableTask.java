// Stands in for kotlinx.coroutines' Job as DeferredCanceller uses it: something that can be cancelled.
package app.core;

public interface CancellableTask {
    void cancel();
}
