/*
 * A subscription that delivers one stored value to its subscriber, then completes. Delivery
 * happens on the first request for a positive amount; later requests do nothing.
 */
package app.core;

public final class ValueSubscription implements DemandSubscription {
    public final DownstreamSubscriber subscriber;
    public final Object value;
    public boolean emitted;

    public ValueSubscription(DownstreamSubscriber subscriber, Object value) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public final void request(long j) {
        // A demand of zero or less, or any request after the first delivery, is ignored. For
        // example, request(0) then request(3) emits once, on the second call.
        if (j > 0L && !this.emitted) {
            // The flag is set before onNext, so a request made from inside onNext does not emit
            // again.
            this.emitted = true;
            DownstreamSubscriber s = this.subscriber;
            s.onNext(this.value);
            s.onComplete();
        }
    }

    /**
     * Cancel has no effect; the emitted flag alone controls delivery.
     */
    @Override
    public final void cancel() {}
}
