/*
 * Pairs an owner with a listener and registers the listener with the owner when constructed.
 */
package app.core;

public final class Subscription3 {

    public final SubscriptionOwner owner;
    public SubscriptionListener listener;

    public Subscription3(SubscriptionOwner pair, SubscriptionListener observer) {
        this.owner = pair;
        this.listener = observer;
        pair.register(observer);
    }
}
