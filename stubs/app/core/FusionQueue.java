// RxJava 2's QueueSubscription (a fused upstream) under a shrunk name (OperatorSubscriber): a subscription that is also
// a queue to poll.
package app.core;

import org.reactivestreams.Subscription;

public interface FusionQueue extends Subscription {
    Object poll();
}
