// RxJava 2's QueueSubscription under the copies' name (a subscription whose items can be pulled): poll gives the
// next item or null.
package app.core;

import org.reactivestreams.Subscription;

public interface SubscriptionQueue extends Subscription {
    Object poll();
}
