/*
 * Cancel handler that passes cancellation on: onCancelled calls cancel on the task it holds.
 */
package app.core;

public final class DeferredCanceller extends CancelHandlerBase {

    public final CancellableTask deferred;

    public DeferredCanceller(CancellableTask deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onCancelled() {
        this.deferred.cancel();
    }
}
