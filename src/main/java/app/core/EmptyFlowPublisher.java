/*
 * A shared publisher that emits no items. Each subscriber gets a subscription and then completion
 * straight away, and call() returns null.
 */
package app.core;

public final class EmptyFlowPublisher extends MaybeBase implements java.util.concurrent.Callable {
    public static final EmptyFlowPublisher sharedInstance = new EmptyFlowPublisher();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribe(Subscriber downstream) {
        downstream.onSubscribe(new SubscriptionFlag());
        downstream.onComplete();
    }
}
