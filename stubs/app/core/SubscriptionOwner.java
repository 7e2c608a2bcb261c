// Stands in for the observable that the library copy's Subscription3 registers its listener with.
package app.core;

public interface SubscriptionOwner {
    void register(SubscriptionListener listener);
}
